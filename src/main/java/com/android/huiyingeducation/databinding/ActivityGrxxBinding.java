/*
 * Gives typed access to the activity_grxx layout: a round avatar image, three row containers,
 * three text views and a shared top bar. The inflate overloads inflate it and defer to bind. bind
 * checks the ids in field order and throws on the first absent one. It wraps the top bar's view in
 * a nested LayoutPublicTopWhiteBinding, then passes every reference to the private constructor.
 * Callers use the public final fields and cannot swap a view once bound.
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
import com.android.huiyingeducation.widget.CircleImageView;

/**
 * Only bind creates instances, and only after all eight lookups have returned non-null.
 */
public final class ActivityGrxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView widget, so the view with this id must be that class or
   * the lookup's implicit cast fails.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutNc;

  /**
   * A nested binding, so the top bar's children are reached through layoutTop's fields.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textSave;

  private ActivityGrxxBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull RelativeLayout layoutAvatar,
      @NonNull RelativeLayout layoutGender, @NonNull RelativeLayout layoutNc,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textGender,
      @NonNull TextView textNickname, @NonNull TextView textSave) {
    // Assigns without checks; bind has already rejected nulls.
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutGender = layoutGender;
    this.layoutNc = layoutNc;
    this.layoutTop = layoutTop;
    this.textGender = textGender;
    this.textNickname = textNickname;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is appended with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrxxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      RelativeLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutNc;
      RelativeLayout layoutNc = rootView.findViewById(id);
      if (layoutNc == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Found as a plain View because the id belongs to the include's root, which the nested bind
      // resolves.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs before the three text views are checked, so it is built even when one of them turns
      // out to be absent.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textGender;
      TextView textGender = rootView.findViewById(id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root throws ClassCastException after all
      // lookups pass.
      return new ActivityGrxxBinding((LinearLayout) rootView, imageAvatar, layoutAvatar,
          layoutGender, layoutNc, binding_layoutTop, textGender, textNickname, textSave);
    }
    // Names only the first view found absent. For example, with both layoutNc and textSave absent,
    // the break leaves id at R.id.layoutNc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
