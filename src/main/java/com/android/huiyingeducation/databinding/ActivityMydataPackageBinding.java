/*
 * Binds the activity_mydata_package layout, whose root is a RelativeLayout, to twenty typed fields
 * covering containers, divider views, text labels, two RecyclerViews and a SmartRefreshLayout.
 * inflate builds the tree and passes its root to bind, which resolves each ID in the order the
 * fields are declared and throws NullPointerException naming the first one it cannot find. Unlike
 * ActivityMsgBinding and its siblings, layoutTop here is a plain RelativeLayout rather than a
 * nested binding, so its children are not exposed through this class.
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

public final class ActivityMydataPackageBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutGkZl;

  @NonNull
  public final LinearLayout layoutJf;

  /**
   * A plain RelativeLayout found by R.id.layoutTop; nothing inside it is bound here, so its
   * children have to be looked up from this view.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutWdZl;

  @NonNull
  public final RelativeLayout layoutYqHy;

  @NonNull
  public final RelativeLayout layoutZlXzq;

  /**
   * The three line fields are typed only as View, so any view class in the layout satisfies them,
   * and callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View lineGkZl;

  @NonNull
  public final View lineWdZl;

  @NonNull
  public final View lineZlXzq;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvWdZlList;

  @NonNull
  public final TextView textGkZl;

  @NonNull
  public final TextView textJf;

  @NonNull
  public final TextView textMx;

  @NonNull
  public final TextView textWdZl;

  @NonNull
  public final TextView textZlXzq;

  @NonNull
  public final View view;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind; the order
   * matters because several neighbours share a type, so a swap would still compile.
   */
  private ActivityMydataPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layoutGkZl, @NonNull LinearLayout layoutJf,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutWdZl,
      @NonNull RelativeLayout layoutYqHy, @NonNull RelativeLayout layoutZlXzq,
      @NonNull View lineGkZl, @NonNull View lineWdZl, @NonNull View lineZlXzq,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvWdZlList, @NonNull TextView textGkZl, @NonNull TextView textJf,
      @NonNull TextView textMx, @NonNull TextView textWdZl, @NonNull TextView textZlXzq,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layout = layout;
    this.layoutGkZl = layoutGkZl;
    this.layoutJf = layoutJf;
    this.layoutTop = layoutTop;
    this.layoutWdZl = layoutWdZl;
    this.layoutYqHy = layoutYqHy;
    this.layoutZlXzq = layoutZlXzq;
    this.lineGkZl = lineGkZl;
    this.lineWdZl = lineWdZl;
    this.lineZlXzq = lineZlXzq;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvWdZlList = rvWdZlList;
    this.textGkZl = textGkZl;
    this.textJf = textJf;
    this.textMx = textMx;
    this.textWdZl = textWdZl;
    this.textZlXzq = textZlXzq;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydataPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is added to it just below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mydata_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydataPackageBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that is missing, for the error message.
    int id;
    missingId: {
      // Each step first stores the ID in id and then searches, so a break leaves id naming exactly
      // the view that was missing.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutGkZl;
      RelativeLayout layoutGkZl = rootView.findViewById(id);
      if (layoutGkZl == null) {
        break missingId;
      }

      id = R.id.layoutJf;
      LinearLayout layoutJf = rootView.findViewById(id);
      if (layoutJf == null) {
        break missingId;
      }

      // Here the top bar is resolved as a RelativeLayout; a different element type under this ID
      // makes this assignment throw ClassCastException instead of reporting a missing view.
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutWdZl;
      RelativeLayout layoutWdZl = rootView.findViewById(id);
      if (layoutWdZl == null) {
        break missingId;
      }

      id = R.id.layoutYqHy;
      RelativeLayout layoutYqHy = rootView.findViewById(id);
      if (layoutYqHy == null) {
        break missingId;
      }

      id = R.id.layoutZlXzq;
      RelativeLayout layoutZlXzq = rootView.findViewById(id);
      if (layoutZlXzq == null) {
        break missingId;
      }

      id = R.id.lineGkZl;
      View lineGkZl = rootView.findViewById(id);
      if (lineGkZl == null) {
        break missingId;
      }

      id = R.id.lineWdZl;
      View lineWdZl = rootView.findViewById(id);
      if (lineWdZl == null) {
        break missingId;
      }

      id = R.id.lineZlXzq;
      View lineZlXzq = rootView.findViewById(id);
      if (lineZlXzq == null) {
        break missingId;
      }

      // A missing refreshLayout is reported only after all eleven earlier lookups have succeeded,
      // because the checks stop at the first failure.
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

      id = R.id.rvWdZlList;
      RecyclerView rvWdZlList = rootView.findViewById(id);
      if (rvWdZlList == null) {
        break missingId;
      }

      id = R.id.textGkZl;
      TextView textGkZl = rootView.findViewById(id);
      if (textGkZl == null) {
        break missingId;
      }

      id = R.id.textJf;
      TextView textJf = rootView.findViewById(id);
      if (textJf == null) {
        break missingId;
      }

      id = R.id.textMx;
      TextView textMx = rootView.findViewById(id);
      if (textMx == null) {
        break missingId;
      }

      id = R.id.textWdZl;
      TextView textWdZl = rootView.findViewById(id);
      if (textWdZl == null) {
        break missingId;
      }

      id = R.id.textZlXzq;
      TextView textZlXzq = rootView.findViewById(id);
      if (textZlXzq == null) {
        break missingId;
      }

      // This is the last of the twenty lookups; passing it means every field can be filled.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the rootView field.
      return new ActivityMydataPackageBinding((RelativeLayout) rootView, imageBack, layout,
          layoutGkZl, layoutJf, layoutTop, layoutWdZl, layoutYqHy, layoutZlXzq, lineGkZl, lineWdZl,
          lineZlXzq, refreshLayout, rvList, rvWdZlList, textGkZl, textJf, textMx, textWdZl,
          textZlXzq, view);
    }
    // For example, if both textMx and view are missing, the search stops at textMx, so only
    // R.id.textMx appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
