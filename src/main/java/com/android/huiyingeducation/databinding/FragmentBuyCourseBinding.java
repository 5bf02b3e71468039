/*
 * Typed references for the fragment_buy_course layout: a SmartRefreshLayout and two RecyclerViews
 * under a LinearLayout root. The inflate overloads create the tree and hand it to bind. bind
 * performs three ID lookups in order and either returns a fully populated binding or throws with
 * the resource name of the first missing view.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code fragment_buy_course.xml}
 */
public final class FragmentBuyCourseBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * rvList and rvSort are resolved through two distinct IDs, so each field refers to its own
   * RecyclerView.
   */
  @NonNull public final RecyclerView rvList;

  @NonNull public final RecyclerView rvSort;

  private FragmentBuyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSort) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvSort = rvSort;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The later addView runs only when
    // attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_buy_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCourseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // If refreshLayout and rvList resolve but rvSort does not, id holds R.id.rvSort when the break
    // leaves the block, so the exception names rvSort.
    missingId: {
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

      id = R.id.rvSort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top element. Another root type fails here, after all three
      // child lookups have already succeeded.
      return new FragmentBuyCourseBinding((LinearLayout) rootView, refreshLayout, rvList, rvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
