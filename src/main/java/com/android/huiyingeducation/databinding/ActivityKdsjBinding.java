/*
 * Binds the activity_kdsj layout's three required children: a nested top-bar binding, an
 * XTabLayout and a ViewPager. inflate creates the tree and bind resolves the children in that
 * order. bind builds the holder only when all three are present, and otherwise throws naming the
 * first one it could not find.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.huiyingeducation.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityKdsjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * XTabLayout from the androidkun xtablayout library, exposed with its own type.
   */
  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Plain androidx ViewPager, next to tabLayout in the same root.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityKdsjBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKdsjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_kdsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKdsjBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each search, so on a break it names the missing view. If only
    // viewPager is absent, the message names viewPager after layoutTop and tabLayout have already
    // passed.
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar's own binding is built as soon as its view is found, before the remaining
      // lookups run.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, or it throws ClassCastException.
      return new ActivityKdsjBinding((LinearLayout) rootView, binding_layoutTop, tabLayout,
          viewPager);
    }
    // Only reachable through a break out of the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
