/*
 * Binds a LinearLayout-rooted layout carrying three ImageViews, a RelativeLayout, a
 * SmartRefreshLayout, a RecyclerView and three TextViews, and exposes all nine as final fields.
 * inflate creates the view tree and forwards it to bind. bind tests the nine ids in declaration
 * order and returns a fully populated instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a partly filled binding is never returned.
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

public final class ActivityTestquestionCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast to use it as the page root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageSelectAll;

  /**
   * Typed as RelativeLayout, so the element with this id must be that class or findViewById's
   * result fails the assignment with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutDelete;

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

  private ActivityTestquestionCollectionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTestquestionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestquestionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_testquestion_collection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestquestionCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break exits this block straight to the error path, with id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(R.id.imageBack);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(R.id.imageDelete);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageSelectAll;
      ImageView imageSelectAll = rootView.findViewById(R.id.imageSelectAll);
      if (imageSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = rootView.findViewById(R.id.layoutDelete);
      if (layoutDelete == null) {
        break missingId;
      }

      // The refresh container and the list inside it are checked as two separate ids; each must be
      // present.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textAll;
      TextView textAll = rootView.findViewById(R.id.textAll);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = rootView.findViewById(R.id.textDelete);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all nine
      // lookups succeeded.
      return new ActivityTestquestionCollectionBinding((LinearLayout) rootView, imageBack,
          imageDelete, imageSelectAll, layoutDelete, refreshLayout, rvList, textAll, textDelete,
          textTitle);
    }
    // For example, if only textTitle is absent, all eight earlier lookups pass and id is
    // R.id.textTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
