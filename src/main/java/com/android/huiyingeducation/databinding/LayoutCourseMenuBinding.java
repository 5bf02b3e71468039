/*
 * Binds the layout_course_menu resource, whose root is a NestedScrollView holding two
 * RecyclerViews; inflate passes the tree to bind, which resolves both lists by ID or throws an
 * exception naming the first one missing.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

@SuppressWarnings("unused")
public final class LayoutCourseMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvDescList;

  @NonNull
  public final RecyclerView rvYearList;

  private LayoutCourseMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvDescList, @NonNull RecyclerView rvYearList) {
    this.rootView = rootView;
    this.rvDescList = rvDescList;
    this.rvYearList = rvYearList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rvDescList is absent, the method stops here and rvYearList is never searched, so the
      // error names only the first missing view.
      id = R.id.rvDescList;
      RecyclerView rvDescList = rootView.findViewById(id);
      if (rvDescList == null) {
        break missingId;
      }

      id = R.id.rvYearList;
      RecyclerView rvYearList = rootView.findViewById(id);
      if (rvYearList == null) {
        break missingId;
      }

      // rootView must itself be a NestedScrollView; any other root passes both lookups above and
      // then fails here with ClassCastException.
      return new LayoutCourseMenuBinding((NestedScrollView) rootView, rvDescList, rvYearList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
