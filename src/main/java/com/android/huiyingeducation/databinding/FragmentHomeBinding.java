/*
 * Binds the fragment_home layout: a LinearLayout root plus seven required children, among them an
 * XTabLayout and a ViewPager. Both inflate overloads funnel into bind. bind checks each child ID
 * in turn and throws a NullPointerException naming the first absent one, so a returned binding has
 * every field non-null. All fields are final and refer to views found under the one root that
 * getRoot returns.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.huiyingeducation.R;
import com.androidkun.xtablayout.XTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSortMenu;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutKf;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSortMenu,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutKf,
      @NonNull LinearLayout layoutSearch, @NonNull XTabLayout tabLayout,
      @NonNull TextView textCategoryName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageSortMenu = imageSortMenu;
    this.layout = layout;
    this.layoutKf = layoutKf;
    this.layoutSearch = layoutSearch;
    this.tabLayout = tabLayout;
    this.textCategoryName = textCategoryName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's root instead of parent, which bind needs.
    // Attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in field order. If both imageSortMenu and viewPager are absent, the message
      // names only imageSortMenu.
      id = R.id.imageSortMenu;
      ImageView imageSortMenu = rootView.findViewById(id);
      if (imageSortMenu == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutKf;
      LinearLayout layoutKf = rootView.findViewById(id);
      if (layoutKf == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      TextView textCategoryName = rootView.findViewById(id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven views were found. rootView is cast to LinearLayout, and a root of another type
      // throws ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, imageSortMenu, layout, layoutKf,
          layoutSearch, tabLayout, textCategoryName, viewPager);
    }
    // id holds the ID of the lookup that broke out of the block. The message takes the form
    // Missing required view with ID: package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
