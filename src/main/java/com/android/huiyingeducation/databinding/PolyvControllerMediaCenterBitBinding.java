/*
 * Binds the polyv_controller_media_center_bit layout, a RelativeLayout root with one ImageView and
 * four TextViews found by ID. bind throws an exception naming the first missing view. The root is
 * exposed twice, through getRoot and through rlCenterBit, and both return the same object.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

@SuppressWarnings("unused")
public final class PolyvControllerMediaCenterBitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseBit;

  /**
   * The same object as rootView, not a separate child, so changing its visibility or children
   * changes the whole layout.
   */
  @NonNull
  public final RelativeLayout rlCenterBit;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvFlu;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSc;

  private PolyvControllerMediaCenterBitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseBit, @NonNull RelativeLayout rlCenterBit, @NonNull TextView tvAuto,
      @NonNull TextView tvFlu, @NonNull TextView tvHd, @NonNull TextView tvSc) {
    this.rootView = rootView;
    this.ivCloseBit = ivCloseBit;
    this.rlCenterBit = rlCenterBit;
    this.tvAuto = tvAuto;
    this.tvFlu = tvFlu;
    this.tvHd = tvHd;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.polyv_controller_media_center_bit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_bit;
      ImageView ivCloseBit = rootView.findViewById(id);
      if (ivCloseBit == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup; because the cast comes before the
      // TextView lookups, a root of another class fails here with ClassCastException before any
      // missing TextView is reported.
      RelativeLayout rlCenterBit = (RelativeLayout) rootView;

      // The four TextViews are checked in the order tv_auto, tv_flu, tv_hd, tv_sc; if both tv_hd
      // and tv_sc are missing, the message names tv_hd.
      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_flu;
      TextView tvFlu = rootView.findViewById(id);
      if (tvFlu == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = rootView.findViewById(id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      return new PolyvControllerMediaCenterBitBinding((RelativeLayout) rootView, ivCloseBit,
          rlCenterBit, tvAuto, tvFlu, tvHd, tvSc);
    }
    // id still holds the ID that failed; if iv_close_bit is absent, no later lookup runs and the
    // message names iv_close_bit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
