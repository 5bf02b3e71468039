/*
 * Binds the fragment_course_selection layout, exposing its LinearLayout root and ten child views:
 * a Banner, four LinearLayouts, a SmartRefreshLayout, three RecyclerViews and a TextView.
 * Inflation runs through the three-argument inflate, which inflates without attaching, adds the
 * root to parent only on request and hands it to bind. bind looks the children up one at a time in
 * declaration order and stops at the first absent one. A layout missing several views therefore
 * reports only the earliest in that order. Every view field is final and set once in the private
 * constructor.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentCourseSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of another
   * type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layoutJcCg;

  @NonNull
  public final LinearLayout layoutJrTh;

  @NonNull
  public final LinearLayout layoutKf;

  @NonNull
  public final LinearLayout layoutZhTj;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJcList;

  @NonNull
  public final RecyclerView rvJrTh;

  @NonNull
  public final RecyclerView rvZhList;

  @NonNull
  public final TextView textCategoryName;

  private FragmentCourseSelectionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout layoutJcCg, @NonNull LinearLayout layoutJrTh,
      @NonNull LinearLayout layoutKf, @NonNull LinearLayout layoutZhTj,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvJcList,
      @NonNull RecyclerView rvJrTh, @NonNull RecyclerView rvZhList,
      @NonNull TextView textCategoryName) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutJcCg = layoutJcCg;
    this.layoutJrTh = layoutJrTh;
    this.layoutKf = layoutKf;
    this.layoutZhTj = layoutZhTj;
    this.refreshLayout = refreshLayout;
    this.rvJcList = rvJcList;
    this.rvJrTh = rvJrTh;
    this.rvZhList = rvZhList;
    this.textCategoryName = textCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to build LayoutParams
    // from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_selection, parent, false);
    // Attaching only after a detached inflate keeps root pointing at the layout itself rather than
    // at parent. parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups use findViewById on the root, which searches the root and all its descendants, so
      // IDs nested at any depth are found.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layoutJcCg;
      LinearLayout layoutJcCg = rootView.findViewById(id);
      if (layoutJcCg == null) {
        break missingId;
      }

      id = R.id.layoutJrTh;
      LinearLayout layoutJrTh = rootView.findViewById(id);
      if (layoutJrTh == null) {
        break missingId;
      }

      id = R.id.layoutKf;
      LinearLayout layoutKf = rootView.findViewById(id);
      if (layoutKf == null) {
        break missingId;
      }

      id = R.id.layoutZhTj;
      LinearLayout layoutZhTj = rootView.findViewById(id);
      if (layoutZhTj == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvJcList;
      RecyclerView rvJcList = rootView.findViewById(id);
      if (rvJcList == null) {
        break missingId;
      }

      id = R.id.rvJrTh;
      RecyclerView rvJrTh = rootView.findViewById(id);
      if (rvJrTh == null) {
        break missingId;
      }

      id = R.id.rvZhList;
      RecyclerView rvZhList = rootView.findViewById(id);
      if (rvZhList == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      TextView textCategoryName = rootView.findViewById(id);
      if (textCategoryName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentCourseSelectionBinding((LinearLayout) rootView, banner, layoutJcCg,
          layoutJrTh, layoutKf, layoutZhTj, refreshLayout, rvJcList, rvJrTh, rvZhList,
          textCategoryName);
    }
    // id is left at the failing lookup's ID, and getResourceName turns it into package:id/name
    // form. For example, the message ends in id/rvZhList if that list alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
