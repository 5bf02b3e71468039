/*
 * Binds the fragment_hytt layout: a LinearLayout root holding a Banner, a SmartRefreshLayout and
 * two RecyclerViews. The inflate overloads inflate without attaching, optionally add the root to
 * parent and pass it to bind. bind resolves the four children in order and throws at the first one
 * missing, naming its resource.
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
import com.to.aboomy.pager2banner.Banner;

public final class FragmentHyttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJrBd;

  @NonNull
  public final RecyclerView rvRbTt;

  private FragmentHyttBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvJrBd,
      @NonNull RecyclerView rvRbTt) {
    this.rootView = rootView;
    this.banner = banner;
    this.refreshLayout = refreshLayout;
    this.rvJrBd = rvJrBd;
    this.rvRbTt = rvRbTt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHyttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHyttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout's root, while parent, if given, still
    // supplies layout params. parent must be non-null when attachToParent is true, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_hytt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHyttBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, so after a break id names the
      // failed view rather than an earlier one.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvJrBd;
      RecyclerView rvJrBd = rootView.findViewById(id);
      if (rvJrBd == null) {
        break missingId;
      }

      id = R.id.rvRbTt;
      RecyclerView rvRbTt = rootView.findViewById(id);
      if (rvRbTt == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root is cast to LinearLayout.
      return new FragmentHyttBinding((LinearLayout) rootView, banner, refreshLayout, rvJrBd,
          rvRbTt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
