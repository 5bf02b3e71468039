/*
 * Inflates or wraps a layout whose root is a RelativeLayout and exposes five of its descendants as
 * typed final fields; the included header is exposed as its own nested binding rather than as a
 * raw view. Both inflate overloads lead into bind. bind looks up each id in a fixed order and
 * either builds the instance or throws, naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.android.huiyingeducation.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivitySimulatedTestQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout so callers get the concrete root class
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds a binding for the included header, built from the view found under R.id.layoutTop, so
   * the header's children are reached through that binding.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySimulatedTestQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvList, @NonNull XTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutTop = layoutTop;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulatedTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulatedTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only lets the inflater build
    // matching layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_simulated_test_question, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulatedTestQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the error path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before rvList, tabLayout and
      // viewPager are checked.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every id was found.
      return new ActivitySimulatedTestQuestionBinding((RelativeLayout) rootView, layout,
          binding_layoutTop, rvList, tabLayout, viewPager);
    }
    // getResourceName turns the int id into a package:type/entry name for the message. Only the
    // first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
