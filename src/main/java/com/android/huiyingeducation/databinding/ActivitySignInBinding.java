/*
 * Inflates or wraps the activity_sign_in layout, whose root is a RelativeLayout, and exposes
 * twelve of its views as final fields, including a SmartRefreshLayout, an XTabLayout and two
 * RecyclerViews. Both inflate overloads end in bind. bind looks up each id in a fixed order, casts
 * the view to its declared type, and builds the binding only when all are found; otherwise it
 * throws with the first missing id's name.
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
import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot and the cast in bind use that type rather than
   * LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout layoutQd;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Library type held as found; this class sets no refresh listener or other state on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQdDate;

  @NonNull
  public final RecyclerView rvQdSy;

  /**
   * Held as found; this class adds no tabs and attaches no listeners.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textDqJf;

  @NonNull
  public final TextView textQdTs;

  @NonNull
  public final TextView textRight;

  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignIn,
      @NonNull ImageView imageBack, @NonNull ImageView imageBg, @NonNull LinearLayout layoutQd,
      @NonNull RelativeLayout layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvQdDate, @NonNull RecyclerView rvQdSy, @NonNull XTabLayout tabLayout,
      @NonNull TextView textDqJf, @NonNull TextView textQdTs, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.imageBack = imageBack;
    this.imageBg = imageBg;
    this.layoutQd = layoutQd;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvQdDate = rvQdDate;
    this.rvQdSy = rvQdSy;
    this.tabLayout = tabLayout;
    this.textDqJf = textDqJf;
    this.textQdTs = textQdTs;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root still has to be placed in a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root that bind expects; a true
    // attachToParent then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break leaves this block with id holding the lookup that returned null, skipping the
    // return.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = (Button) rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = (ImageView) rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.layoutQd;
      LinearLayout layoutQd = (LinearLayout) rootView.findViewById(id);
      if (layoutQd == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast precedes the null check, so a view of another type under this id throws
      // ClassCastException rather than the missing-id exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvQdDate;
      RecyclerView rvQdDate = (RecyclerView) rootView.findViewById(id);
      if (rvQdDate == null) {
        break missingId;
      }

      id = R.id.rvQdSy;
      RecyclerView rvQdSy = (RecyclerView) rootView.findViewById(id);
      if (rvQdSy == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = (XTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textDqJf;
      TextView textDqJf = (TextView) rootView.findViewById(id);
      if (textDqJf == null) {
        break missingId;
      }

      id = R.id.textQdTs;
      TextView textQdTs = (TextView) rootView.findViewById(id);
      if (textQdTs == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = (TextView) rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivitySignInBinding((RelativeLayout) rootView, btnSignIn, imageBack, imageBg,
          layoutQd, layoutTop, refreshLayout, rvQdDate, rvQdSy, tabLayout, textDqJf, textQdTs,
          textRight);
    }
    // Example: if rvQdSy is missing, the seven earlier lookups succeeded, id equals R.id.rvQdSy,
    // and the message names it; tabLayout and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
