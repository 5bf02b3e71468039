/*
 * Collects the views of the activity_cashier layout: btnPay, two ImageViews, the layoutAli and
 * layoutWechat RelativeLayouts, the included top bar and the textMoney and textTimeRemaining
 * TextViews. Code that uses the screen gets an instance from inflate or bind and then works only
 * through these final fields and getRoot. bind resolves the eight views in field order, wraps the
 * top bar in a LayoutPublicTopWhiteBinding, and either constructs the binding or throws
 * NullPointerException carrying the first missing id's resource name. Nothing here sets text,
 * listeners or state; the class only locates views.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imageSelectAli;

  @NonNull
  public final ImageView imageSelectWechat;

  @NonNull
  public final RelativeLayout layoutAli;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTimeRemaining;

  private ActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imageSelectAli, @NonNull ImageView imageSelectWechat,
      @NonNull RelativeLayout layoutAli, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RelativeLayout layoutWechat, @NonNull TextView textMoney,
      @NonNull TextView textTimeRemaining) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imageSelectAli = imageSelectAli;
    this.imageSelectWechat = imageSelectWechat;
    this.layoutAli = layoutAli;
    this.layoutTop = layoutTop;
    this.layoutWechat = layoutWechat;
    this.textMoney = textMoney;
    this.textTimeRemaining = textTimeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns this layout's own root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imageSelectAli;
      ImageView imageSelectAli = rootView.findViewById(id);
      if (imageSelectAli == null) {
        break missingId;
      }

      id = R.id.imageSelectWechat;
      ImageView imageSelectWechat = rootView.findViewById(id);
      if (imageSelectWechat == null) {
        break missingId;
      }

      id = R.id.layoutAli;
      // The RelativeLayout lookups for layoutAli and layoutWechat are typed, so a view with either
      // id of another class throws ClassCastException instead of counting as missing.
      RelativeLayout layoutAli = rootView.findViewById(id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutWechat;
      RelativeLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textTimeRemaining;
      TextView textTimeRemaining = rootView.findViewById(id);
      if (textTimeRemaining == null) {
        break missingId;
      }

      // Eight views plus the cast root go to the constructor in field order; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityCashierBinding((LinearLayout) rootView, btnPay, imageSelectAli,
          imageSelectWechat, layoutAli, binding_layoutTop, layoutWechat, textMoney,
          textTimeRemaining);
    }
    // With layoutWechat and textMoney both absent, id still holds R.id.layoutWechat, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
