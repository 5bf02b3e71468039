/*
 * Gives typed access to the item_jrth_list layout: an ImageView and a TextView inside a
 * LinearLayout root. Each inflate overload ends in bind, which finds both children by id, in
 * order, and builds the binding or throws naming the first one missing.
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

public final class ItemJrthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCourseCover;

  @NonNull
  public final TextView textBmRs;

  private ItemJrthListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCourseCover,
      @NonNull TextView textBmRs) {
    this.rootView = rootView;
    this.imageCourseCover = imageCourseCover;
    this.textBmRs = textBmRs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJrthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJrthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params while still
    // returning the root, not the parent.
    View root = inflater.inflate(R.layout.item_jrth_list, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJrthListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // If imageCourseCover is missing, the break fires before textBmRs is searched. The message
    // then names imageCourseCover even if both views are absent.
    missingId: {
      id = R.id.imageCourseCover;
      ImageView imageCourseCover = rootView.findViewById(id);
      if (imageCourseCover == null) {
        break missingId;
      }

      id = R.id.textBmRs;
      TextView textBmRs = rootView.findViewById(id);
      if (textBmRs == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout, or a subclass of it.
      return new ItemJrthListBinding((LinearLayout) rootView, imageCourseCover, textBmRs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
