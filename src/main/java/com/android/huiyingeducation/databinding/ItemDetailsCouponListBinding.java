/*
 * Binds the item_details_coupon_list layout under a LinearLayout root: a LinearLayout container,
 * layoutJe, and five TextViews, one of them btnGet. inflate creates the tree and delegates to
 * bind. bind searches for the six children in a fixed order and constructs the holder only after
 * all are found. A gap in the layout produces an exception that names the first child missing in
 * that order.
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

/**
 * 课程详情--优惠券领取列表子项
 */
public final class ItemDetailsCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGet;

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

  private ItemDetailsCouponListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGet,
      @NonNull LinearLayout layoutJe, @NonNull TextView textCouponType,
      @NonNull TextView textDate, @NonNull TextView textUseTj, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.btnGet = btnGet;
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
  public static ItemDetailsCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so the call returns the item root with the parent's layout params. A
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_details_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes its id before searching, so the break target knows which view failed. For
    // example, a layout lacking textDate and textValue reports textDate, because the lookups stop
    // at the first failure.
    missingId: {
      id = R.id.btnGet;
      // btnGet is declared as a TextView, so the layout may use a TextView or any subclass of it,
      // such as Button, for this id.
      TextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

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

      // This is reached only if all six lookups succeeded. The cast needs a LinearLayout root.
      return new ItemDetailsCouponListBinding((LinearLayout) rootView, btnGet, layoutJe,
          textCouponType, textDate, textUseTj, textValue);
    }
    // getResourceName supplies the readable package:type/name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
