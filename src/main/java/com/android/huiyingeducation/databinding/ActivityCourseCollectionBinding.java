/*
 * Binds the course collection screen's layout, whose root is a LinearLayout, to typed fields for
 * its header images and title, a SmartRefreshLayout that wraps a RecyclerView, and a delete bar
 * with select-all and delete controls. Each inflate overload builds the view tree and ends in
 * bind. bind is also used for an already inflated root. It looks up all nine views in a fixed
 * order and throws a NullPointerException naming the first one missing. A successful bind returns
 * an object whose fields are never null, as their NonNull annotations state.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCourseCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageSelectAll;

  /**
   * This field is the container for the delete bar. Its child controls are also exposed directly
   * through imageSelectAll, textAll, imageDelete and textDelete.
   */
  @NonNull
  public final RelativeLayout layoutDelete;

  /**
   * This field is the refresh container from the SmartRefreshLayout library, looked up by ID like
   * the plain views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textTitle;

  private ActivityCourseCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageDelete,
      @NonNull ImageView imageSelectAll, @NonNull RelativeLayout layoutDelete,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textAll, @NonNull TextView textDelete, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageDelete = imageDelete;
    this.imageSelectAll = imageSelectAll;
    this.layoutDelete = layoutDelete;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textAll = textAll;
    this.textDelete = textDelete;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, while attaching is left to the check below.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_course_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCollectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups follow the field order. The first null leaves the block with id still naming that
    // view, so only that one view appears in the error.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageSelectAll;
      ImageView imageSelectAll = rootView.findViewById(id);
      if (imageSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      // This lookup is typed as SmartRefreshLayout, so a view with this ID but a different class
      // would fail when findViewById's result is cast to that type.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textAll;
      TextView textAll = rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityCourseCollectionBinding((LinearLayout) rootView, imageBack, imageDelete,
          imageSelectAll, layoutDelete, refreshLayout, rvList, textAll, textDelete, textTitle);
    }
    // This line is reached only by a break, and getResourceName turns the pending id into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
