/*
 * Gives typed access to the item_lnzt_list layout: an ImageView and two TextViews under a
 * LinearLayout root. The inflate overloads inflate the layout without attaching it, attach the
 * root on request, and pass it to bind. bind resolves each child by id and returns the binding
 * only when all three are present.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemLnztListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCourseCover;

  @NonNull
  public final TextView textCourseDes;

  @NonNull
  public final TextView textTitle;

  private ItemLnztListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCourseCover,
      @NonNull TextView textCourseDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCourseCover = imageCourseCover;
    this.textCourseDes = textCourseDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLnztListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLnztListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. bind casts that root, so passing true here
    // would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_lnzt_list, parent, false);
    // The caller must supply a parent whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLnztListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // id always holds the lookup that just ran. If imageCourseCover and textCourseDes are found
    // but textTitle is not, the thrown message names textTitle.
    missingId: {
      id = R.id.imageCourseCover;
      ImageView imageCourseCover = rootView.findViewById(id);
      if (imageCourseCover == null) {
        break missingId;
      }

      id = R.id.textCourseDes;
      TextView textCourseDes = rootView.findViewById(id);
      if (textCourseDes == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemLnztListBinding((LinearLayout) rootView, imageCourseCover, textCourseDes,
          textTitle);
    }
    // This is reached only by a break out of the labelled block. getResourceName converts the
    // saved id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
