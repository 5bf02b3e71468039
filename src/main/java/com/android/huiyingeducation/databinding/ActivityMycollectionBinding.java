/*
 * Binds the activity_mycollection layout to typed fields: three container layouts, the top bar
 * binding, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes its root
 * to bind, which resolves the six IDs one after another and throws on the first missing one, so a
 * returned binding never holds a null field.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMycollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout while layoutStSc and layoutZxSc are RelativeLayout; if the element found
   * under this ID has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutKcSc;

  @NonNull
  public final RelativeLayout layoutStSc;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RelativeLayout layoutZxSc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMycollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutKcSc, @NonNull RelativeLayout layoutStSc,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RelativeLayout layoutZxSc,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutKcSc = layoutKcSc;
    this.layoutStSc = layoutStSc;
    this.layoutTop = layoutTop;
    this.layoutZxSc = layoutZxSc;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mycollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectionBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.layoutKcSc;
      LinearLayout layoutKcSc = rootView.findViewById(id);
      if (layoutKcSc == null) {
        break missingId;
      }

      id = R.id.layoutStSc;
      RelativeLayout layoutStSc = rootView.findViewById(id);
      if (layoutStSc == null) {
        break missingId;
      }

      // The top bar is looked up third, between the two RelativeLayout containers, and is wrapped
      // in LayoutPublicTopWhiteBinding before the search goes on.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutZxSc;
      RelativeLayout layoutZxSc = rootView.findViewById(id);
      if (layoutZxSc == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityMycollectionBinding((LinearLayout) rootView, layoutKcSc, layoutStSc,
          binding_layoutTop, layoutZxSc, refreshLayout, rvList);
    }
    // For example, if only rvList is absent, every earlier check passes and id still holds
    // R.id.rvList when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
