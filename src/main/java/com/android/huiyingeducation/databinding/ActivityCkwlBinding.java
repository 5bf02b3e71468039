/*
 * Binds the ckwl screen's layout, whose root is a RelativeLayout, to typed fields for its images,
 * a button, a list, several text views and an included top bar. inflate builds the view tree and
 * passes it to bind, which can also be called directly on an existing root. bind checks each ID in
 * turn and stops at the first missing view, throwing a NullPointerException with that view's
 * resource name. The included top bar is not stored as a plain View. It is wrapped in its own
 * LayoutPublicTopWhiteBinding, so its inner views are reached through layoutTop.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityCkwlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView KdLogo;

  @NonNull
  public final Button btnQrsH;

  @NonNull
  public final ImageView imageCar;

  /**
   * This field holds the nested binding for the included top bar, not the container view itself.
   * It is created in bind from the view found under R.id.layoutTop.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvWjJd;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textDdh;

  @NonNull
  public final TextView textKdName;

  @NonNull
  public final TextView textShDz;

  @NonNull
  public final TextView textYdh;

  private ActivityCkwlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView KdLogo,
      @NonNull Button btnQrsH, @NonNull ImageView imageCar,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RecyclerView rvWjJd,
      @NonNull TextView textCopy, @NonNull TextView textDdh, @NonNull TextView textKdName,
      @NonNull TextView textShDz, @NonNull TextView textYdh) {
    this.rootView = rootView;
    this.KdLogo = KdLogo;
    this.btnQrsH = btnQrsH;
    this.imageCar = imageCar;
    this.layoutTop = layoutTop;
    this.rvWjJd = rvWjJd;
    this.textCopy = textCopy;
    this.textDdh = textDdh;
    this.textKdName = textKdName;
    this.textShDz = textShDz;
    this.textYdh = textYdh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCkwlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCkwlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, and attaching is done separately
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ckwl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCkwlBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Views are looked up in declaration order. A null result breaks out with id still pointing at
    // that view, so later IDs are never checked in that call.
    missingId: {
      id = R.id.KdLogo;
      ImageView KdLogo = rootView.findViewById(id);
      if (KdLogo == null) {
        break missingId;
      }

      id = R.id.btnQrsH;
      Button btnQrsH = rootView.findViewById(id);
      if (btnQrsH == null) {
        break missingId;
      }

      id = R.id.imageCar;
      ImageView imageCar = rootView.findViewById(id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The included layout is first found as a plain View so that a missing include is reported
      // under layoutTop before its own binding is built.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included layout's binding is built here, before the remaining lookups, so a problem
      // inside the include surfaces before rvWjJd and the later IDs are checked.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvWjJd;
      RecyclerView rvWjJd = rootView.findViewById(id);
      if (rvWjJd == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textDdh;
      TextView textDdh = rootView.findViewById(id);
      if (textDdh == null) {
        break missingId;
      }

      id = R.id.textKdName;
      TextView textKdName = rootView.findViewById(id);
      if (textKdName == null) {
        break missingId;
      }

      id = R.id.textShDz;
      TextView textShDz = rootView.findViewById(id);
      if (textShDz == null) {
        break missingId;
      }

      id = R.id.textYdh;
      TextView textYdh = rootView.findViewById(id);
      if (textYdh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which matches the type that getRoot declares; a layout
      // with a different top element throws a ClassCastException here.
      return new ActivityCkwlBinding((RelativeLayout) rootView, KdLogo, btnQrsH, imageCar,
          binding_layoutTop, rvWjJd, textCopy, textDdh, textKdName, textShDz, textYdh);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into the name used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
