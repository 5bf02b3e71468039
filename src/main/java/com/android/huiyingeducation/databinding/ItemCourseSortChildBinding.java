/*
 * Wraps the item_course_sort_child layout in a typed holder so callers read its views from fields
 * instead of calling findViewById. Both inflate overloads end in bind, which checks for the one
 * required TextView and builds the binding. The RelativeLayout root also serves as
 * layoutSortChildBg, so getRoot() and that field return the same view object.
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

/**
 * 学科选择分类子项
 */
public final class ItemCourseSortChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSortChildBg;

  @NonNull
  public final TextView textSortChildName;

  private ItemCourseSortChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSortChildBg, @NonNull TextView textSortChildName) {
    this.rootView = rootView;
    this.layoutSortChildBg = layoutSortChildBg;
    this.textSortChildName = textSortChildName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSortChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSortChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the item root instead of the
    // parent. The parent is still used to build layout params. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_course_sort_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSortChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout layoutSortChildBg = (RelativeLayout) rootView;

    TextView textSortChildName = rootView.findViewById(R.id.textSortChildName);
    // If the layout has no textSortChildName, the id's resource name goes into the exception
    // message so the missing view can be identified.
    if (textSortChildName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textSortChildName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCourseSortChildBinding((RelativeLayout) rootView, layoutSortChildBg,
        textSortChildName);
  }
}
