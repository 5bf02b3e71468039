/*
 * Binds the views of the activity_course_details layout to typed final fields, so callers reach
 * them without doing their own lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view tree they already have. bind looks up 38 child views by
 * id in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Only when all of them are found does it cast the root to LinearLayout and call the private
 * constructor. After that, every field holds a view from that one tree and never changes.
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
import com.android.huiyingeducation.widget.polyv.PolyvPlayerMediaController;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerProgressView;
import com.android.huiyingeducation.widget.polyv.PolyvTouchSpeedLayout;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * Holds one reference per looked-up child plus the root. The constructor is private, so instances
 * come only from bind, and no instance exists with a null field.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor to the child found under its id. In
   * a few cases the id differs from the field name, as with polyv_player_progress_view and
   * view_layout.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSc;

  @NonNull
  public final ImageView imageShopCar;

  @NonNull
  public final LinearLayout layoutAddShopCar;

  @NonNull
  public final LinearLayout layoutLxKf;

  @NonNull
  public final RelativeLayout layoutMl;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final RelativeLayout layoutPolyv;

  @NonNull
  public final RelativeLayout layoutXq;

  @NonNull
  public final PolyvPlayerMediaController mediaController;

  @NonNull
  public final View mlLine;

  @NonNull
  public final View pjLine;

  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvCourseCatalogue;

  @NonNull
  public final RecyclerView rvCourseComment;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView textBmRs;

  @NonNull
  public final TextView textCourseDes;

  @NonNull
  public final TextView textCourseName;

  @NonNull
  public final TextView textFw;

  @NonNull
  public final TextView textGxZj;

  @NonNull
  public final TextView textLjBm;

  @NonNull
  public final TextView textMl;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPj;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRich;

  @NonNull
  public final TextView textXq;

  @NonNull
  public final TextView textYxq;

  @NonNull
  public final TextView textZjs;

  @NonNull
  public final View viewCoupon;

  @NonNull
  public final RelativeLayout viewLayout;

  @NonNull
  public final View xqLine;

  /**
   * Only stores its arguments, because bind has already checked that none is null. The arguments
   * are positional and many share a type, for example 14 TextViews, so swapping two of them in
   * bind would compile and bind the wrong view.
   */
  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageBack, @NonNull ImageView imageSc, @NonNull ImageView imageShopCar,
      @NonNull LinearLayout layoutAddShopCar, @NonNull LinearLayout layoutLxKf,
      @NonNull RelativeLayout layoutMl, @NonNull RelativeLayout layoutPj,
      @NonNull RelativeLayout layoutPolyv, @NonNull RelativeLayout layoutXq,
      @NonNull PolyvPlayerMediaController mediaController, @NonNull View mlLine,
      @NonNull View pjLine, @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
      @NonNull PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      @NonNull PolyvVideoView polyvVideoView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvCourseCatalogue,
      @NonNull RecyclerView rvCourseComment, @NonNull RecyclerView rvService,
      @NonNull TextView textBmRs, @NonNull TextView textCourseDes, @NonNull TextView textCourseName,
      @NonNull TextView textFw, @NonNull TextView textGxZj, @NonNull TextView textLjBm,
      @NonNull TextView textMl, @NonNull TextView textOldPrice, @NonNull TextView textPj,
      @NonNull TextView textPrice, @NonNull TextView textRich, @NonNull TextView textXq,
      @NonNull TextView textYxq, @NonNull TextView textZjs, @NonNull View viewCoupon,
      @NonNull RelativeLayout viewLayout, @NonNull View xqLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageBack = imageBack;
    this.imageSc = imageSc;
    this.imageShopCar = imageShopCar;
    this.layoutAddShopCar = layoutAddShopCar;
    this.layoutLxKf = layoutLxKf;
    this.layoutMl = layoutMl;
    this.layoutPj = layoutPj;
    this.layoutPolyv = layoutPolyv;
    this.layoutXq = layoutXq;
    this.mediaController = mediaController;
    this.mlLine = mlLine;
    this.pjLine = pjLine;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerTouchSpeedLayout = polyvPlayerTouchSpeedLayout;
    this.polyvVideoView = polyvVideoView;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.rvCourseCatalogue = rvCourseCatalogue;
    this.rvCourseComment = rvCourseComment;
    this.rvService = rvService;
    this.textBmRs = textBmRs;
    this.textCourseDes = textCourseDes;
    this.textCourseName = textCourseName;
    this.textFw = textFw;
    this.textGxZj = textGxZj;
    this.textLjBm = textLjBm;
    this.textMl = textMl;
    this.textOldPrice = textOldPrice;
    this.textPj = textPj;
    this.textPrice = textPrice;
    this.textRich = textRich;
    this.textXq = textXq;
    this.textYxq = textYxq;
    this.textZjs = textZjs;
    this.viewCoupon = viewCoupon;
    this.viewLayout = viewLayout;
    this.xqLine = xqLine;
  }

  /**
   * Returns the root view that was handed to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-based layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still receives parent so the root's layout
    // params can be generated from it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing view, the root is
      // already attached to parent.
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, as long as the root is a LinearLayout and
   * contains all 38 ids. findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. id keeps the value of the lookup that failed.
    missingId: {
      // id is set before each lookup so that a failure names exactly that view. For example, if
      // imageSc is absent, banner and imageBack are found, id is left at R.id.imageSc, and the
      // exception names that resource.
      id = R.id.banner;
      // The target type is inferred from the local's declared type. A view of another class under
      // this id fails with a ClassCastException, not with the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSc;
      ImageView imageSc = rootView.findViewById(id);
      if (imageSc == null) {
        break missingId;
      }

      id = R.id.imageShopCar;
      ImageView imageShopCar = rootView.findViewById(id);
      if (imageShopCar == null) {
        break missingId;
      }

      id = R.id.layoutAddShopCar;
      LinearLayout layoutAddShopCar = rootView.findViewById(id);
      if (layoutAddShopCar == null) {
        break missingId;
      }

      id = R.id.layoutLxKf;
      LinearLayout layoutLxKf = rootView.findViewById(id);
      if (layoutLxKf == null) {
        break missingId;
      }

      id = R.id.layoutMl;
      RelativeLayout layoutMl = rootView.findViewById(id);
      if (layoutMl == null) {
        break missingId;
      }

      id = R.id.layoutPj;
      RelativeLayout layoutPj = rootView.findViewById(id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.layoutPolyv;
      RelativeLayout layoutPolyv = rootView.findViewById(id);
      if (layoutPolyv == null) {
        break missingId;
      }

      id = R.id.layoutXq;
      RelativeLayout layoutXq = rootView.findViewById(id);
      if (layoutXq == null) {
        break missingId;
      }

      id = R.id.mediaController;
      PolyvPlayerMediaController mediaController = rootView.findViewById(id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.mlLine;
      View mlLine = rootView.findViewById(id);
      if (mlLine == null) {
        break missingId;
      }

      id = R.id.pjLine;
      View pjLine = rootView.findViewById(id);
      if (pjLine == null) {
        break missingId;
      }

      // This resource id uses underscores while the field is camelCase, so renaming either side
      // must keep the two paired.
      id = R.id.polyv_player_progress_view;
      PolyvPlayerProgressView polyvPlayerProgressView = rootView.findViewById(id);
      if (polyvPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.polyv_player_touch_speed_layout;
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout = rootView.findViewById(id);
      if (polyvPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.polyvVideoView;
      PolyvVideoView polyvVideoView = rootView.findViewById(id);
      if (polyvVideoView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvCourseCatalogue;
      RecyclerView rvCourseCatalogue = rootView.findViewById(id);
      if (rvCourseCatalogue == null) {
        break missingId;
      }

      id = R.id.rvCourseComment;
      RecyclerView rvCourseComment = rootView.findViewById(id);
      if (rvCourseComment == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.textBmRs;
      TextView textBmRs = rootView.findViewById(id);
      if (textBmRs == null) {
        break missingId;
      }

      id = R.id.textCourseDes;
      TextView textCourseDes = rootView.findViewById(id);
      if (textCourseDes == null) {
        break missingId;
      }

      id = R.id.textCourseName;
      TextView textCourseName = rootView.findViewById(id);
      if (textCourseName == null) {
        break missingId;
      }

      id = R.id.textFw;
      TextView textFw = rootView.findViewById(id);
      if (textFw == null) {
        break missingId;
      }

      id = R.id.textGxZj;
      TextView textGxZj = rootView.findViewById(id);
      if (textGxZj == null) {
        break missingId;
      }

      id = R.id.textLjBm;
      TextView textLjBm = rootView.findViewById(id);
      if (textLjBm == null) {
        break missingId;
      }

      id = R.id.textMl;
      TextView textMl = rootView.findViewById(id);
      if (textMl == null) {
        break missingId;
      }

      id = R.id.textOldPrice;
      TextView textOldPrice = rootView.findViewById(id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPj;
      TextView textPj = rootView.findViewById(id);
      if (textPj == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textRich;
      TextView textRich = rootView.findViewById(id);
      if (textRich == null) {
        break missingId;
      }

      id = R.id.textXq;
      TextView textXq = rootView.findViewById(id);
      if (textXq == null) {
        break missingId;
      }

      id = R.id.textYxq;
      TextView textYxq = rootView.findViewById(id);
      if (textYxq == null) {
        break missingId;
      }

      id = R.id.textZjs;
      TextView textZjs = rootView.findViewById(id);
      if (textZjs == null) {
        break missingId;
      }

      id = R.id.viewCoupon;
      View viewCoupon = rootView.findViewById(id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.xqLine;
      View xqLine = rootView.findViewById(id);
      if (xqLine == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The cast throws ClassCastException if the root
      // is some other ViewGroup, and it runs after every lookup has already been done.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, banner, imageBack, imageSc,
          imageShopCar, layoutAddShopCar, layoutLxKf, layoutMl, layoutPj, layoutPolyv, layoutXq,
          mediaController, mlLine, pjLine, polyvPlayerProgressView, polyvPlayerTouchSpeedLayout,
          polyvVideoView, refreshLayout, rvCoupon, rvCourseCatalogue, rvCourseComment, rvService,
          textBmRs, textCourseDes, textCourseName, textFw, textGxZj, textLjBm, textMl,
          textOldPrice, textPj, textPrice, textRich, textXq, textYxq, textZjs, viewCoupon,
          viewLayout, xqLine);
    }
    // Reached only through a break, so id is the first id, in lookup order, that had no view.
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, so whoever catches
    // it can see which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
