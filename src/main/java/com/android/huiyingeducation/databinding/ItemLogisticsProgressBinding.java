/*
 * Gives typed access to the item_logistics_progress layout: an ImageView, two TextViews and a
 * plain View, all under a LinearLayout root. Both inflate overloads delegate to bind. bind looks
 * up the four children in order and throws at the first one that is absent, so every field of a
 * returned binding is non-null.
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

public final class ItemLogisticsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final TextView textStepName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final View viewLine;

  private ItemLogisticsProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCircle, @NonNull TextView textStepName, @NonNull TextView textTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageCircle = imageCircle;
    this.textStepName = textStepName;
    this.textTime = textTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_logistics_progress, parent, false);
    // This needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsProgressBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each id is stored before its lookup. For example, if imageCircle, textStepName and textTime
    // are found but viewLine is not, id ends at R.id.viewLine and that name goes into the message.
    missingId: {
      id = R.id.imageCircle;
      ImageView imageCircle = rootView.findViewById(id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.textStepName;
      TextView textStepName = rootView.findViewById(id);
      if (textStepName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is fetched as a plain View, so any widget type with this id satisfies the check.
      // Only its presence matters.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the constructor receives the four children in
      // declaration order.
      return new ItemLogisticsProgressBinding((LinearLayout) rootView, imageCircle, textStepName,
          textTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
