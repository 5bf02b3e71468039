/*
 * Holds the view tree inflated from activity_mypoints, with a RelativeLayout at its root, and
 * exposes seven of its child views as final fields so callers look each one up only once. Bind is
 * the only way to get an instance, and both inflate overloads end in it. Bind looks up every
 * required id in a fixed order and throws NullPointerException naming the first one it cannot
 * find. The private constructor sets the fields once, so a binding stays tied to the single tree
 * it was built from.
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

/**
 * A view binding for a layout resource.
 *
 * 我的积分
 **/
public final class ActivityMypointsBinding implements ViewBinding {
  /**
   * The outermost view of the layout. Bind casts the view it receives to RelativeLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutJf;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textJf;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked for
   * null.
   */
  private ActivityMypointsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutJf,
      @NonNull RelativeLayout layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView textJf) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layout = layout;
    this.layoutJf = layoutJf;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textJf = textJf;
  }

  /**
   * Returns the same object bind was given, typed as RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityMypointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent. A non-null
    // parent still supplies the root's layout params. Attaching is then done by hand, so bind
    // always receives the root.
    View root = inflater.inflate(R.layout.activity_mypoints, parent, false);
    // A true attachToParent needs a non-null parent. With null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks follow declaration order. If layoutJf and rvList were both absent, id would still
    // hold layoutJf's id at the break, so only that name is reported.
    missingId: {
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

      id = R.id.layoutJf;
      LinearLayout layoutJf = rootView.findViewById(id);
      if (layoutJf == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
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

      id = R.id.textJf;
      TextView textJf = rootView.findViewById(id);
      if (textJf == null) {
        break missingId;
      }

      return new ActivityMypointsBinding((RelativeLayout) rootView, imageBack, layout, layoutJf,
          layoutTop, refreshLayout, rvList, textJf);
    }
    // getResourceName turns the int id into the "package:type/entry" form, so a missing textJf
    // shows up as an entry named textJf of type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
