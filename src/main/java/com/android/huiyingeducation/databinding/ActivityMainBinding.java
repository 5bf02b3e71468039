/*
 * Binds the activity_main layout's eighteen required children to typed fields. Most come in five
 * parallel sets of an ImageView, a TextView and a RelativeLayout, named Home, Mine, Study, Tk and
 * Xk. Two LinearLayouts and a NoScrollViewPager from the app's widget package complete the set.
 * inflate builds the tree and passes it to bind. bind searches for every id in a fixed order and
 * constructs the holder only after all eighteen are found, so no field is ever null. A missing
 * child stops the search and raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five ImageViews; each has a same-suffixed TextView and RelativeLayout among the
   * fields below.
   */
  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final ImageView imageStudy;

  @NonNull
  public final ImageView imageTk;

  @NonNull
  public final ImageView imageXk;

  /**
   * A LinearLayout with the bare id layout, distinct from layoutMainBottom and the five
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * First of five RelativeLayouts, one for each of the Home, Mine, Study, Tk and Xk sets.
   */
  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final LinearLayout layoutMainBottom;

  @NonNull
  public final RelativeLayout layoutMine;

  @NonNull
  public final RelativeLayout layoutStudy;

  @NonNull
  public final RelativeLayout layoutTk;

  @NonNull
  public final RelativeLayout layoutXk;

  /**
   * First of the five TextViews, matched by suffix to the images above.
   */
  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMine;

  @NonNull
  public final TextView textStudy;

  @NonNull
  public final TextView textTk;

  @NonNull
  public final TextView textXk;

  /**
   * Typed as the app's own NoScrollViewPager, so its own methods are reachable without a cast.
   */
  @NonNull
  public final NoScrollViewPager viewPagerMain;

  /**
   * Private; takes the root plus the eighteen children, and only bind calls it.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imageMine, @NonNull ImageView imageStudy, @NonNull ImageView imageTk,
      @NonNull ImageView imageXk, @NonNull LinearLayout layout, @NonNull RelativeLayout layoutHome,
      @NonNull LinearLayout layoutMainBottom, @NonNull RelativeLayout layoutMine,
      @NonNull RelativeLayout layoutStudy, @NonNull RelativeLayout layoutTk,
      @NonNull RelativeLayout layoutXk, @NonNull TextView textHome, @NonNull TextView textMine,
      @NonNull TextView textStudy, @NonNull TextView textTk, @NonNull TextView textXk,
      @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imageMine = imageMine;
    this.imageStudy = imageStudy;
    this.imageTk = imageTk;
    this.imageXk = imageXk;
    this.layout = layout;
    this.layoutHome = layoutHome;
    this.layoutMainBottom = layoutMainBottom;
    this.layoutMine = layoutMine;
    this.layoutStudy = layoutStudy;
    this.layoutTk = layoutTk;
    this.layoutXk = layoutXk;
    this.textHome = textHome;
    this.textMine = textMine;
    this.textStudy = textStudy;
    this.textTk = textTk;
    this.textXk = textXk;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Search order is the five images, then layout and layoutHome, then layoutMainBottom, the
    // remaining four RelativeLayouts, the five texts, and finally viewPagerMain. A layout lacking
    // both textHome and viewPagerMain fails on textHome.
    missingId: {
      id = R.id.imageHome;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageMine;
      ImageView imageMine = rootView.findViewById(id);
      if (imageMine == null) {
        break missingId;
      }

      id = R.id.imageStudy;
      ImageView imageStudy = rootView.findViewById(id);
      if (imageStudy == null) {
        break missingId;
      }

      id = R.id.imageTk;
      ImageView imageTk = rootView.findViewById(id);
      if (imageTk == null) {
        break missingId;
      }

      id = R.id.imageXk;
      ImageView imageXk = rootView.findViewById(id);
      if (imageXk == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      RelativeLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutMainBottom;
      // Found between layoutHome and layoutMine, so it is checked before the other four
      // RelativeLayouts.
      LinearLayout layoutMainBottom = rootView.findViewById(id);
      if (layoutMainBottom == null) {
        break missingId;
      }

      id = R.id.layoutMine;
      RelativeLayout layoutMine = rootView.findViewById(id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.layoutStudy;
      RelativeLayout layoutStudy = rootView.findViewById(id);
      if (layoutStudy == null) {
        break missingId;
      }

      id = R.id.layoutTk;
      RelativeLayout layoutTk = rootView.findViewById(id);
      if (layoutTk == null) {
        break missingId;
      }

      id = R.id.layoutXk;
      RelativeLayout layoutXk = rootView.findViewById(id);
      if (layoutXk == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textMine;
      TextView textMine = rootView.findViewById(id);
      if (textMine == null) {
        break missingId;
      }

      id = R.id.textStudy;
      TextView textStudy = rootView.findViewById(id);
      if (textStudy == null) {
        break missingId;
      }

      id = R.id.textTk;
      TextView textTk = rootView.findViewById(id);
      if (textTk == null) {
        break missingId;
      }

      id = R.id.textXk;
      TextView textXk = rootView.findViewById(id);
      if (textXk == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      // Looked up last; every other child has already been found when this check runs.
      NoScrollViewPager viewPagerMain = rootView.findViewById(id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, so a new child must be added in the same
      // slot in both places. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, imageHome, imageMine, imageStudy,
          imageTk, imageXk, layout, layoutHome, layoutMainBottom, layoutMine, layoutStudy, layoutTk,
          layoutXk, textHome, textMine, textStudy, textTk, textXk, viewPagerMain);
    }
    // id still names the lookup that failed, because each step assigns it before searching;
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
