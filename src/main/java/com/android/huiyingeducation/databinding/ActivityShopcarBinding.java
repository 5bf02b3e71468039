/*
 * Inflates or wraps the activity_shopcar layout and exposes 28 of its views as final, non-null
 * fields. Both inflate overloads end in bind. bind walks the ids in a fixed order, casting each
 * found view to its declared type, and calls the private constructor only after every lookup
 * succeeded. The first lookup that returns null stops the walk, and bind throws with that id's
 * resource name. The fields are assigned once, so later changes to the view tree do not update
 * them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityShopcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLjBm;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared as View, not a concrete widget, so bind accepts any view type for this id and callers
   * get only View methods.
   */
  @NonNull
  public final View layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final LinearLayout layout22;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutDhXm;

  @NonNull
  public final LinearLayout layoutJc;

  @NonNull
  public final LinearLayout layoutTk;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only hands over the
   * instance found by id.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView textCouponName;

  @NonNull
  public final TextView textDetailsAddress;

  @NonNull
  public final TextView textJcName;

  @NonNull
  public final TextView textJcPrice;

  @NonNull
  public final TextView textNamePhone;

  @NonNull
  public final TextView textOrderno;

  @NonNull
  public final TextView textPayMoney;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSpZj;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTkName;

  @NonNull
  public final TextView textTkPrice;

  @NonNull
  public final TextView textXzf;

  @NonNull
  public final TextView textYhJe;

  @NonNull
  public final TextView textYxq;

  /**
   * Takes the root plus 28 views in the same order bind collects them. Many arguments share the
   * TextView type, so swapping two of them would still compile and silently mislabel fields.
   */
  private ActivityShopcarBinding(@NonNull LinearLayout rootView, @NonNull Button btnLjBm,
      @NonNull ImageView imageBack, @NonNull View layout, @NonNull RelativeLayout layout1,
      @NonNull LinearLayout layout11, @NonNull LinearLayout layout22,
      @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutCoupon,
      @NonNull RelativeLayout layoutDhXm, @NonNull LinearLayout layoutJc,
      @NonNull LinearLayout layoutTk, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView rvTags, @NonNull TextView textCouponName,
      @NonNull TextView textDetailsAddress, @NonNull TextView textJcName,
      @NonNull TextView textJcPrice, @NonNull TextView textNamePhone,
      @NonNull TextView textOrderno, @NonNull TextView textPayMoney, @NonNull TextView textPrice,
      @NonNull TextView textSpZj, @NonNull TextView textTitle, @NonNull TextView textTkName,
      @NonNull TextView textTkPrice, @NonNull TextView textXzf, @NonNull TextView textYhJe,
      @NonNull TextView textYxq) {
    this.rootView = rootView;
    this.btnLjBm = btnLjBm;
    this.imageBack = imageBack;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout11 = layout11;
    this.layout22 = layout22;
    this.layoutAddress = layoutAddress;
    this.layoutCoupon = layoutCoupon;
    this.layoutDhXm = layoutDhXm;
    this.layoutJc = layoutJc;
    this.layoutTk = layoutTk;
    this.layoutTop = layoutTop;
    this.rvTags = rvTags;
    this.textCouponName = textCouponName;
    this.textDetailsAddress = textDetailsAddress;
    this.textJcName = textJcName;
    this.textJcPrice = textJcPrice;
    this.textNamePhone = textNamePhone;
    this.textOrderno = textOrderno;
    this.textPayMoney = textPayMoney;
    this.textPrice = textPrice;
    this.textSpZj = textSpZj;
    this.textTitle = textTitle;
    this.textTkName = textTkName;
    this.textTkPrice = textTkPrice;
    this.textXzf = textXzf;
    this.textYhJe = textYhJe;
    this.textYxq = textYxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast, typed narrower than the View of ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout's own root is returned for bind; the parent, when given,
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_shopcar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labelled block: each failed lookup breaks to the code after it, leaving id on the view that
    // was not found.
    missingId: {
      id = R.id.btnLjBm;
      Button btnLjBm = (Button) rootView.findViewById(id);
      if (btnLjBm == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout;
      // No cast, matching the View type of the field, so any view type with this id passes as long
      // as it exists.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // The cast runs before the null check; a view of the wrong type under this id throws
      // ClassCastException instead of reaching the missing-id message.
      RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout11;
      LinearLayout layout11 = (LinearLayout) rootView.findViewById(id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.layout22;
      LinearLayout layout22 = (LinearLayout) rootView.findViewById(id);
      if (layout22 == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      RelativeLayout layoutAddress = (RelativeLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = (RelativeLayout) rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutDhXm;
      RelativeLayout layoutDhXm = (RelativeLayout) rootView.findViewById(id);
      if (layoutDhXm == null) {
        break missingId;
      }

      id = R.id.layoutJc;
      LinearLayout layoutJc = (LinearLayout) rootView.findViewById(id);
      if (layoutJc == null) {
        break missingId;
      }

      id = R.id.layoutTk;
      LinearLayout layoutTk = (LinearLayout) rootView.findViewById(id);
      if (layoutTk == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // In this layout layoutTop is a RelativeLayout, so the cast differs from bindings where the
      // same id name holds another type.
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvTags;
      // A view under this id that is not a RecyclerView throws ClassCastException at this cast.
      RecyclerView rvTags = (RecyclerView) rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.textCouponName;
      TextView textCouponName = (TextView) rootView.findViewById(id);
      if (textCouponName == null) {
        break missingId;
      }

      id = R.id.textDetailsAddress;
      TextView textDetailsAddress = (TextView) rootView.findViewById(id);
      if (textDetailsAddress == null) {
        break missingId;
      }

      id = R.id.textJcName;
      TextView textJcName = (TextView) rootView.findViewById(id);
      if (textJcName == null) {
        break missingId;
      }

      id = R.id.textJcPrice;
      TextView textJcPrice = (TextView) rootView.findViewById(id);
      if (textJcPrice == null) {
        break missingId;
      }

      id = R.id.textNamePhone;
      TextView textNamePhone = (TextView) rootView.findViewById(id);
      if (textNamePhone == null) {
        break missingId;
      }

      id = R.id.textOrderno;
      TextView textOrderno = (TextView) rootView.findViewById(id);
      if (textOrderno == null) {
        break missingId;
      }

      id = R.id.textPayMoney;
      TextView textPayMoney = (TextView) rootView.findViewById(id);
      if (textPayMoney == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textSpZj;
      TextView textSpZj = (TextView) rootView.findViewById(id);
      if (textSpZj == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTkName;
      TextView textTkName = (TextView) rootView.findViewById(id);
      if (textTkName == null) {
        break missingId;
      }

      id = R.id.textTkPrice;
      TextView textTkPrice = (TextView) rootView.findViewById(id);
      if (textTkPrice == null) {
        break missingId;
      }

      id = R.id.textXzf;
      TextView textXzf = (TextView) rootView.findViewById(id);
      if (textXzf == null) {
        break missingId;
      }

      id = R.id.textYhJe;
      TextView textYhJe = (TextView) rootView.findViewById(id);
      if (textYhJe == null) {
        break missingId;
      }

      id = R.id.textYxq;
      TextView textYxq = (TextView) rootView.findViewById(id);
      if (textYxq == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view; the root cast still requires the root to be
      // a LinearLayout.
      return new ActivityShopcarBinding((LinearLayout) rootView, btnLjBm, imageBack, layout,
          layout1, layout11, layout22, layoutAddress, layoutCoupon, layoutDhXm, layoutJc, layoutTk,
          layoutTop, rvTags, textCouponName, textDetailsAddress, textJcName, textJcPrice,
          textNamePhone, textOrderno, textPayMoney, textPrice, textSpZj, textTitle, textTkName,
          textTkPrice, textXzf, textYhJe, textYxq);
    }
    // Example: with btnLjBm and imageBack present but no view carrying R.id.layout, id equals
    // R.id.layout and the message reports that entry; the 25 later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. getResourceName itself throws
    // Resources.NotFoundException if id does not name a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
