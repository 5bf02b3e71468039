/*
 * Binds the fragment_study layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the tree and passes its root to bind, which finds nine child views by id, among them an
 * XTabLayout and a ViewPager, and hands them to the private constructor; getRoot returns the root
 * itself. An instance exists only when all nine lookups succeed, otherwise bind throws naming the
 * first missing id.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.huiyingeducation.R;
import com.androidkun.xtablayout.XTabLayout;

public final class FragmentStudyBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RelativeLayout layoutKcDy;

  @NonNull
  public final RelativeLayout layoutKcPj;

  @NonNull
  public final RelativeLayout layoutLxKc;

  @NonNull
  public final RelativeLayout layoutMyHandout;

  /**
   * The one LinearLayout among the children; because bind assigns the lookup to a LinearLayout
   * variable, the view with this id must be of that type or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTkBj;

  /**
   * This class only finds the tab layout and pager; it sets up no tabs, pages or link between
   * them.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerBuy;

  private FragmentStudyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTop,
      @NonNull RelativeLayout layoutKcDy, @NonNull RelativeLayout layoutKcPj,
      @NonNull RelativeLayout layoutLxKc, @NonNull RelativeLayout layoutMyHandout,
      @NonNull LinearLayout layoutSearch, @NonNull RelativeLayout layoutTkBj,
      @NonNull XTabLayout tabLayout, @NonNull ViewPager viewPagerBuy) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.layoutKcDy = layoutKcDy;
    this.layoutKcPj = layoutKcPj;
    this.layoutLxKc = layoutLxKc;
    this.layoutMyHandout = layoutMyHandout;
    this.layoutSearch = layoutSearch;
    this.layoutTkBj = layoutTkBj;
    this.tabLayout = tabLayout;
    this.viewPagerBuy = viewPagerBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while false defers attaching; with attachToParent true, parent
   * must not be null because addView is called on it.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If imageTop and viewPagerBuy are both missing, the message names imageTop, because the
      // block breaks at the first null lookup.
      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layoutKcDy;
      RelativeLayout layoutKcDy = rootView.findViewById(id);
      if (layoutKcDy == null) {
        break missingId;
      }

      id = R.id.layoutKcPj;
      RelativeLayout layoutKcPj = rootView.findViewById(id);
      if (layoutKcPj == null) {
        break missingId;
      }

      id = R.id.layoutLxKc;
      RelativeLayout layoutLxKc = rootView.findViewById(id);
      if (layoutLxKc == null) {
        break missingId;
      }

      id = R.id.layoutMyHandout;
      RelativeLayout layoutMyHandout = rootView.findViewById(id);
      if (layoutMyHandout == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTkBj;
      RelativeLayout layoutTkBj = rootView.findViewById(id);
      if (layoutTkBj == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerBuy;
      ViewPager viewPagerBuy = rootView.findViewById(id);
      if (viewPagerBuy == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires fragment_study to
      // have a RelativeLayout root.
      return new FragmentStudyBinding((RelativeLayout) rootView, imageTop, layoutKcDy, layoutKcPj,
          layoutLxKc, layoutMyHandout, layoutSearch, layoutTkBj, tabLayout, viewPagerBuy);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
