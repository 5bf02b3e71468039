/*
 * Turns the item_course_specification_dialog layout into a binding with a single required
 * TextView, textName, under a RelativeLayout root. The inflate overloads create the view tree and
 * pass it to bind, which looks up that child, fails fast if it is absent, and otherwise returns
 * the holder that getRoot() and textName expose.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemCourseSpecificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textName;

  private ItemCourseSpecificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root. The parent only supplies
    // layout params, and attaching is done separately when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_specification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSpecificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    TextView textName = rootView.findViewById(R.id.textName);
    // The labelled block's single lookup leaves here when textName is absent. The resource name of
    // the id is then put into the exception message.
    if (textName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a RelativeLayout. Any other root type throws
    // ClassCastException.
    return new ItemCourseSpecificationDialogBinding((RelativeLayout) rootView, textName);
  }
}
