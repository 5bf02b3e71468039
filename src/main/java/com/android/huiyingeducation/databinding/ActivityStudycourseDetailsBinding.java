/*
 * Binds a LinearLayout-rooted layout containing a DrawerLayout and two included sections, exposing
 * the drawer directly and each section as its own nested binding. bind resolves drawerLayout,
 * layoutMenuView and layoutMineView in that order. It wraps each included view through
 * LayoutCourseMenuBinding.bind or LayoutCourseDetailsBinding.bind as soon as that view is found.
 * If any id is absent, binding ends with a NullPointerException naming that id.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityStudycourseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Built from the view with id layoutMenuView through LayoutCourseMenuBinding.bind.
   */
  @NonNull
  public final LayoutCourseMenuBinding layoutMenuView;

  /**
   * Built from the view with id layoutMineView through LayoutCourseDetailsBinding.bind.
   */
  @NonNull
  public final LayoutCourseDetailsBinding layoutMineView;

  private ActivityStudycourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutCourseMenuBinding layoutMenuView,
      @NonNull LayoutCourseDetailsBinding layoutMineView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutMenuView = layoutMenuView;
    this.layoutMineView = layoutMineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudycourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudycourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; parent only shapes layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_studycourse_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudycourseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the constructor to the error path, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutMenuView;
      View layoutMenuView = rootView.findViewById(R.id.layoutMenuView);
      if (layoutMenuView == null) {
        break missingId;
      }
      // The menu binding is created before layoutMineView is looked up, so it exists even on runs
      // that then fail on the second section.
      LayoutCourseMenuBinding binding_layoutMenuView = LayoutCourseMenuBinding.bind(layoutMenuView);

      id = R.id.layoutMineView;
      View layoutMineView = rootView.findViewById(R.id.layoutMineView);
      if (layoutMineView == null) {
        break missingId;
      }
      LayoutCourseDetailsBinding binding_layoutMineView = LayoutCourseDetailsBinding.bind(layoutMineView);

      // Throws ClassCastException if the root is not a LinearLayout, even after every lookup
      // succeeded.
      return new ActivityStudycourseDetailsBinding((LinearLayout) rootView, drawerLayout,
          binding_layoutMenuView, binding_layoutMineView);
    }
    // Only the first absent id in the order drawerLayout, layoutMenuView, layoutMineView reaches
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
