/*
 * Gives typed access to the item_lecture_notes layout: a RelativeLayout root holding a
 * LinearLayout named layout and three TextViews. Both inflate overloads lead to bind. bind looks
 * up the four children in a fixed order and fails fast at the first missing one, so a returned
 * binding always has every field set.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemLectureNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ItemLectureNotesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView textContent, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root that bind casts. With true, it would return
    // the parent. The parent is still passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.item_lecture_notes, parent, false);
    // addView is called on parent directly, so attaching with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureNotesBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The lookup order is layout, textContent, textTime, textTitle. If textTime and textTitle are
    // both missing, the break comes at textTime, so only textTime is reported.
    missingId: {
      id = R.id.layout;
      // Assigning to a LinearLayout variable means a view with this id of another type throws
      // ClassCastException rather than leading to a break.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // This runs only after all four lookups return non-null. The root must be a RelativeLayout
      // for the cast to pass.
      return new ItemLectureNotesBinding((RelativeLayout) rootView, layout, textContent, textTime,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
