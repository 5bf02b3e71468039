/*
 * Gives typed access to the views of the activity_yqyl layout, so callers get them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id, wraps the included top bar in its own binding, and calls the private
 * constructor. Every field is final and set once, so an instance exists only when all seven views
 * were found.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYqylBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLjYq;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textCouponNum;

  @NonNull
  public final TextView textYqRs;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityYqylBinding(@NonNull LinearLayout rootView, @NonNull Button btnLjYq,
      @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInviteList,
      @NonNull RecyclerView rvList, @NonNull TextView textCouponNum,
      @NonNull TextView textYqRs) {
    this.rootView = rootView;
    this.btnLjYq = btnLjYq;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvInviteList = rvInviteList;
    this.rvList = rvList;
    this.textCouponNum = textCouponNum;
    this.textYqRs = textYqRs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYqylBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYqylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // a separate step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_yqyl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYqylBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, which skips the constructor and leads to the
    // throw; ids after it are never checked. Example: if btnLjYq is found but layoutTop is not, id
    // still holds R.id.layoutTop at the break, so the message names layoutTop.
    missingId: {
      id = R.id.btnLjYq;
      Button btnLjYq = rootView.findViewById(id);
      if (btnLjYq == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included view is handed to LayoutPublicTopWhiteBinding.bind, and the field keeps that
      // binding, not the View.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvInviteList;
      RecyclerView rvInviteList = rootView.findViewById(id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textCouponNum;
      TextView textCouponNum = rootView.findViewById(id);
      if (textCouponNum == null) {
        break missingId;
      }

      id = R.id.textYqRs;
      TextView textYqRs = rootView.findViewById(id);
      if (textYqRs == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ActivityYqylBinding((LinearLayout) rootView, btnLjYq, binding_layoutTop,
          refreshLayout, rvInviteList, rvList, textCouponNum, textYqRs);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
