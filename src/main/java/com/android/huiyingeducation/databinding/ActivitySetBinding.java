/*
 * Inflates or wraps the activity_set layout and hands its views out as typed fields. Both inflate
 * overloads end in bind. bind looks up each required id under the given root, wraps the included
 * top bar with LayoutPublicTopWhiteBinding.bind, and only then calls the private constructor, so
 * an instance exists only when all ten views were found. The fields are final and set once, so the
 * binding keeps the views it found at bind time and never searches the tree again; views replaced
 * later are not reflected.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBindWechat;

  @NonNull
  public final RelativeLayout layoutChangePhone;

  @NonNull
  public final RelativeLayout layoutCjWt;

  @NonNull
  public final RelativeLayout layoutGyWm;

  /**
   * Holds a nested binding rather than a raw view, so code reaches the included top bar through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RelativeLayout layoutXgMm;

  @NonNull
  public final RelativeLayout layoutYjFk;

  @NonNull
  public final RelativeLayout layoutYsXy;

  @NonNull
  public final TextView textExit;

  @NonNull
  public final TextView textWechatName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null
   * there.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBindWechat, @NonNull RelativeLayout layoutChangePhone,
      @NonNull RelativeLayout layoutCjWt, @NonNull RelativeLayout layoutGyWm,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RelativeLayout layoutXgMm,
      @NonNull RelativeLayout layoutYjFk, @NonNull RelativeLayout layoutYsXy,
      @NonNull TextView textExit, @NonNull TextView textWechatName) {
    this.rootView = rootView;
    this.layoutBindWechat = layoutBindWechat;
    this.layoutChangePhone = layoutChangePhone;
    this.layoutCjWt = layoutCjWt;
    this.layoutGyWm = layoutGyWm;
    this.layoutTop = layoutTop;
    this.layoutXgMm = layoutXgMm;
    this.layoutYjFk = layoutYjFk;
    this.layoutYsXy = layoutYsXy;
    this.textExit = textExit;
    this.textWechatName = textWechatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrowing the View return of ViewBinding, because bind casts the root
    // to that type.
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root into a container
    // itself; with no parent the inflater also has no container from which to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. A given parent still supplies the root's layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labelled block: a break skips the return and lands on the throw below, with id still holding
    // the id whose lookup returned null.
    missingId: {
      id = R.id.layoutBindWechat;
      RelativeLayout layoutBindWechat = (RelativeLayout) rootView.findViewById(id);
      if (layoutBindWechat == null) {
        break missingId;
      }

      id = R.id.layoutChangePhone;
      RelativeLayout layoutChangePhone = (RelativeLayout) rootView.findViewById(id);
      if (layoutChangePhone == null) {
        break missingId;
      }

      id = R.id.layoutCjWt;
      RelativeLayout layoutCjWt = (RelativeLayout) rootView.findViewById(id);
      if (layoutCjWt == null) {
        break missingId;
      }

      id = R.id.layoutGyWm;
      RelativeLayout layoutGyWm = (RelativeLayout) rootView.findViewById(id);
      if (layoutGyWm == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Fetched as a plain View with no cast, because it is only handed on to the nested binding.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built before the remaining checks; if a later view such as textExit is missing, this
      // nested binding is discarded along with everything else.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.layoutXgMm;
      RelativeLayout layoutXgMm = (RelativeLayout) rootView.findViewById(id);
      if (layoutXgMm == null) {
        break missingId;
      }

      id = R.id.layoutYjFk;
      RelativeLayout layoutYjFk = (RelativeLayout) rootView.findViewById(id);
      if (layoutYjFk == null) {
        break missingId;
      }

      id = R.id.layoutYsXy;
      RelativeLayout layoutYsXy = (RelativeLayout) rootView.findViewById(id);
      if (layoutYsXy == null) {
        break missingId;
      }

      id = R.id.textExit;
      TextView textExit = (TextView) rootView.findViewById(id);
      if (textExit == null) {
        break missingId;
      }

      id = R.id.textWechatName;
      TextView textWechatName = (TextView) rootView.findViewById(id);
      if (textWechatName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here, even after all ids were found.
      return new ActivitySetBinding((LinearLayout) rootView, layoutBindWechat, layoutChangePhone,
          layoutCjWt, layoutGyWm, binding_layoutTop, layoutXgMm, layoutYjFk, layoutYsXy, textExit,
          textWechatName);
    }
    // Example: if layoutCjWt is absent, the first two lookups succeed, id equals R.id.layoutCjWt,
    // and the message names that entry in package:type/entry form. The views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
