/*
 * Binds the player screen inflated from activity_polyv_player under a LinearLayout root. It
 * exposes nine children: three images, two RelativeLayouts, the app's own media controller,
 * progress view and touch-speed layout, and a PolyvVideoView from the SDK. Inflate hands the root
 * to bind. Bind looks up each id in a fixed order and relies on findViewById's generic return type
 * for the cast, so a view of the wrong class fails with ClassCastException at its assignment. A
 * null lookup instead ends in NullPointerException naming that id. The binding only holds
 * references and does not configure or connect the player views.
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

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerMediaController;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerProgressView;
import com.android.huiyingeducation.widget.polyv.PolyvTouchSpeedLayout;
import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * A view binding for a layout resource.
 *
 * 保利威视播放器
 **/
public final class ActivityPolyvPlayerBinding implements ViewBinding {
  /**
   * The layout root. Bind casts the incoming View to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageShopCar;

  @NonNull
  public final RelativeLayout layoutPolyv;

  /**
   * Custom controller class from the app's widget package. The view declared under
   * R.id.mediaController must be of this class or the typed assignment in bind fails.
   */
  @NonNull
  public final PolyvPlayerMediaController mediaController;

  /**
   * Field name is the camelCase form of the id polyv_player_progress_view. Bind maps each
   * snake_case id to a camelCase field like this.
   */
  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  /**
   * SDK video view. It is only looked up here and is not started or attached to the controller.
   */
  @NonNull
  public final PolyvVideoView polyvVideoView;

  /**
   * Comes from the id view_layout. This is a different view from layoutPolyv, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Receives ten non-null references and stores them as they are. Nothing here cross-links the
   * views.
   */
  private ActivityPolyvPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageCover, @NonNull ImageView imageShopCar,
      @NonNull RelativeLayout layoutPolyv, @NonNull PolyvPlayerMediaController mediaController,
      @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
      @NonNull PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      @NonNull PolyvVideoView polyvVideoView, @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCover = imageCover;
    this.imageShopCar = imageShopCar;
    this.layoutPolyv = layoutPolyv;
    this.mediaController = mediaController;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerTouchSpeedLayout = polyvPlayerTouchSpeedLayout;
    this.polyvVideoView = polyvVideoView;
    this.viewLayout = viewLayout;
  }

  /**
   * Returns the LinearLayout root passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root stays detached.
   */
  @NonNull
  public static ActivityPolyvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolyvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and can go
    // straight to bind.
    View root = inflater.inflate(R.layout.activity_polyv_player, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolyvPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in declaration order. If imageCover and polyvVideoView were both absent, only
    // imageCover is reported, because its null check breaks first.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageShopCar;
      ImageView imageShopCar = rootView.findViewById(id);
      if (imageShopCar == null) {
        break missingId;
      }

      id = R.id.layoutPolyv;
      RelativeLayout layoutPolyv = rootView.findViewById(id);
      if (layoutPolyv == null) {
        break missingId;
      }

      id = R.id.mediaController;
      PolyvPlayerMediaController mediaController = rootView.findViewById(id);
      if (mediaController == null) {
        break missingId;
      }

      // The id resource here is snake_case, while the local variable and field use camelCase.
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

      id = R.id.view_layout;
      RelativeLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // All nine child lookups succeeded.
      return new ActivityPolyvPlayerBinding((LinearLayout) rootView, imageBack, imageCover,
          imageShopCar, layoutPolyv, mediaController, polyvPlayerProgressView,
          polyvPlayerTouchSpeedLayout, polyvVideoView, viewLayout);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
