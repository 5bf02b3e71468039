/*
 * Holds typed references to the views of the R.layout.fragment_mine layout, so callers can reach
 * them without repeating lookups. Both inflate overloads build the view tree and pass its top view
 * to bind. bind looks up every required child by id and stops at the first one it cannot find.
 * Otherwise it hands all of them to the private constructor. The result never changes: every field
 * is final and set once, and getRoot returns the same NestedScrollView that was bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. So a binding always holds all
 * twenty-eight child references, and none of them is null.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageMsg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutActivationStudyCard;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutDfk;

  @NonNull
  public final LinearLayout layoutJq;

  @NonNull
  public final RelativeLayout layoutKfZx;

  @NonNull
  public final RelativeLayout layoutLxTk;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutMyCollection;

  @NonNull
  public final RelativeLayout layoutMyExpress;

  @NonNull
  public final RelativeLayout layoutMyPoints;

  @NonNull
  public final LinearLayout layoutQd;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final RelativeLayout layoutSet;

  @NonNull
  public final RelativeLayout layoutWdKc;

  @NonNull
  public final RelativeLayout layoutWdTk;

  @NonNull
  public final RelativeLayout layoutWdZlb;

  @NonNull
  public final LinearLayout layoutYqQd;

  @NonNull
  public final LinearLayout layoutYqYl;

  @NonNull
  public final RelativeLayout layoutYzf;

  @NonNull
  public final TextView textJrTs;

  @NonNull
  public final TextView textMsgCount;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textQdJf;

  @NonNull
  public final TextView textQdZt;

  /**
   * Stores the references in parameter order and checks nothing itself, relying on bind to have
   * rejected nulls. Many parameters share a type, so the argument order in bind must match this
   * list exactly: a swapped pair would still compile but bind the wrong view to a field.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageBg, @NonNull ImageView imageMsg,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutActivationStudyCard,
      @NonNull RelativeLayout layoutCoupon, @NonNull RelativeLayout layoutDfk,
      @NonNull LinearLayout layoutJq, @NonNull RelativeLayout layoutKfZx,
      @NonNull RelativeLayout layoutLxTk, @NonNull LinearLayout layoutMsg,
      @NonNull RelativeLayout layoutMyCollection, @NonNull RelativeLayout layoutMyExpress,
      @NonNull RelativeLayout layoutMyPoints, @NonNull LinearLayout layoutQd,
      @NonNull LinearLayout layoutService, @NonNull RelativeLayout layoutSet,
      @NonNull RelativeLayout layoutWdKc, @NonNull RelativeLayout layoutWdTk,
      @NonNull RelativeLayout layoutWdZlb, @NonNull LinearLayout layoutYqQd,
      @NonNull LinearLayout layoutYqYl, @NonNull RelativeLayout layoutYzf,
      @NonNull TextView textJrTs, @NonNull TextView textMsgCount, @NonNull TextView textNickname,
      @NonNull TextView textQdJf, @NonNull TextView textQdZt) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageMsg = imageMsg;
    this.layout = layout;
    this.layoutActivationStudyCard = layoutActivationStudyCard;
    this.layoutCoupon = layoutCoupon;
    this.layoutDfk = layoutDfk;
    this.layoutJq = layoutJq;
    this.layoutKfZx = layoutKfZx;
    this.layoutLxTk = layoutLxTk;
    this.layoutMsg = layoutMsg;
    this.layoutMyCollection = layoutMyCollection;
    this.layoutMyExpress = layoutMyExpress;
    this.layoutMyPoints = layoutMyPoints;
    this.layoutQd = layoutQd;
    this.layoutService = layoutService;
    this.layoutSet = layoutSet;
    this.layoutWdKc = layoutWdKc;
    this.layoutWdTk = layoutWdTk;
    this.layoutWdZlb = layoutWdZlb;
    this.layoutYqQd = layoutYqQd;
    this.layoutYqYl = layoutYqYl;
    this.layoutYzf = layoutYzf;
    this.textJrTs = textJrTs;
    this.textMsgCount = textMsgCount;
    this.textNickname = textNickname;
    this.textQdJf = textQdJf;
    this.textQdZt = textQdZt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated top view, and bind needs the latter. The parent is still passed so
    // that the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment is done by hand after inflation; attachToParent true with a null parent calls
    // addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id whose view was
      // not found.
      id = R.id.imageAvatar;
      // findViewById is generic, so this assignment casts the found view. A view with this id but
      // another class throws ClassCastException here instead of being treated as missing.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageMsg;
      ImageView imageMsg = rootView.findViewById(id);
      if (imageMsg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutActivationStudyCard;
      RelativeLayout layoutActivationStudyCard = rootView.findViewById(id);
      if (layoutActivationStudyCard == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      RelativeLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutDfk;
      RelativeLayout layoutDfk = rootView.findViewById(id);
      if (layoutDfk == null) {
        break missingId;
      }

      id = R.id.layoutJq;
      LinearLayout layoutJq = rootView.findViewById(id);
      if (layoutJq == null) {
        break missingId;
      }

      id = R.id.layoutKfZx;
      RelativeLayout layoutKfZx = rootView.findViewById(id);
      if (layoutKfZx == null) {
        break missingId;
      }

      id = R.id.layoutLxTk;
      RelativeLayout layoutLxTk = rootView.findViewById(id);
      if (layoutLxTk == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      LinearLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutMyCollection;
      RelativeLayout layoutMyCollection = rootView.findViewById(id);
      if (layoutMyCollection == null) {
        break missingId;
      }

      id = R.id.layoutMyExpress;
      RelativeLayout layoutMyExpress = rootView.findViewById(id);
      if (layoutMyExpress == null) {
        break missingId;
      }

      id = R.id.layoutMyPoints;
      RelativeLayout layoutMyPoints = rootView.findViewById(id);
      if (layoutMyPoints == null) {
        break missingId;
      }

      id = R.id.layoutQd;
      LinearLayout layoutQd = rootView.findViewById(id);
      if (layoutQd == null) {
        break missingId;
      }

      id = R.id.layoutService;
      LinearLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layoutSet;
      RelativeLayout layoutSet = rootView.findViewById(id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.layoutWdKc;
      RelativeLayout layoutWdKc = rootView.findViewById(id);
      if (layoutWdKc == null) {
        break missingId;
      }

      id = R.id.layoutWdTk;
      RelativeLayout layoutWdTk = rootView.findViewById(id);
      if (layoutWdTk == null) {
        break missingId;
      }

      id = R.id.layoutWdZlb;
      RelativeLayout layoutWdZlb = rootView.findViewById(id);
      if (layoutWdZlb == null) {
        break missingId;
      }

      id = R.id.layoutYqQd;
      LinearLayout layoutYqQd = rootView.findViewById(id);
      if (layoutYqQd == null) {
        break missingId;
      }

      id = R.id.layoutYqYl;
      LinearLayout layoutYqYl = rootView.findViewById(id);
      if (layoutYqYl == null) {
        break missingId;
      }

      id = R.id.layoutYzf;
      RelativeLayout layoutYzf = rootView.findViewById(id);
      if (layoutYzf == null) {
        break missingId;
      }

      id = R.id.textJrTs;
      TextView textJrTs = rootView.findViewById(id);
      if (textJrTs == null) {
        break missingId;
      }

      id = R.id.textMsgCount;
      TextView textMsgCount = rootView.findViewById(id);
      if (textMsgCount == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.textQdJf;
      TextView textQdJf = rootView.findViewById(id);
      if (textQdJf == null) {
        break missingId;
      }

      id = R.id.textQdZt;
      TextView textQdZt = rootView.findViewById(id);
      if (textQdZt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // bound view is not a NestedScrollView, a case the missing-id path does not cover.
      return new FragmentMineBinding((NestedScrollView) rootView, imageAvatar, imageBg, imageMsg,
          layout, layoutActivationStudyCard, layoutCoupon, layoutDfk, layoutJq, layoutKfZx,
          layoutLxTk, layoutMsg, layoutMyCollection, layoutMyExpress, layoutMyPoints, layoutQd,
          layoutService, layoutSet, layoutWdKc, layoutWdTk, layoutWdZlb, layoutYqQd, layoutYqYl,
          layoutYzf, textJrTs, textMsgCount, textNickname, textQdJf, textQdZt);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
