/*
 * Binds the item_coupon_list layout: a LinearLayout root with a TextView btnUse, a nested
 * LinearLayout layoutJe, and the text views textCouponType, textDate, textUseTj and textValue.
 * layoutCouponBg refers to the root itself rather than to a child. inflate hands the new root to
 * bind, which resolves the other children by ID and throws if one is missing.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final LinearLayout layoutCouponBg;

  @NonNull
  public final LinearLayout layoutJe;

  @NonNull
  public final TextView textCouponType;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textUseTj;

  @NonNull
  public final TextView textValue;

  private ItemCouponListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUse,
      @NonNull LinearLayout layoutCouponBg, @NonNull LinearLayout layoutJe,
      @NonNull TextView textCouponType, @NonNull TextView textDate, @NonNull TextView textUseTj,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.layoutCouponBg = layoutCouponBg;
    this.layoutJe = layoutJe;
    this.textCouponType = textCouponType;
    this.textDate = textDate;
    this.textUseTj = textUseTj;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate because with true it would return the parent, and both bind
    // and layoutCouponBg depend on receiving the layout's own root.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnUse;
      TextView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      // layoutCouponBg is the root view itself, so it needs no lookup or null check. It is the
      // same object that getRoot returns.
      LinearLayout layoutCouponBg = (LinearLayout) rootView;

      // id is reassigned before each lookup, so skipping one for layoutCouponBg does not change
      // which ID an error reports.
      id = R.id.layoutJe;
      LinearLayout layoutJe = rootView.findViewById(id);
      if (layoutJe == null) {
        break missingId;
      }

      id = R.id.textCouponType;
      TextView textCouponType = rootView.findViewById(id);
      if (textCouponType == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textUseTj;
      TextView textUseTj = rootView.findViewById(id);
      if (textUseTj == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout already fails at the earlier cast for layoutCouponBg,
      // before reaching this one.
      return new ItemCouponListBinding((LinearLayout) rootView, btnUse, layoutCouponBg, layoutJe,
          textCouponType, textDate, textUseTj, textValue);
    }
    // Only a lookup failure gets here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
