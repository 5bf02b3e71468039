/*
 * Gives typed access to the views of the activity_edit_address layout. The inflate overloads
 * inflate it and pass the root to bind, which checks each required view in a fixed order and
 * throws on the first absent one. The included top bar is an exception to the plain lookups: it is
 * found as a bare View and wrapped in its own LayoutPublicTopWhiteBinding, so callers reach its
 * children through that nested binding. A successful bind hands every reference to the private
 * constructor, which fills the public final fields.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * Only bind creates instances, and it does so after all lookups succeed.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editDetailsAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageSetDefault;

  @NonNull
  public final RelativeLayout layoutDefault;

  @NonNull
  public final RelativeLayout layoutGetAddress;

  /**
   * Holds a nested binding rather than a view, so the top bar's children are reached as
   * layoutTop's own fields.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textSsq;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull EditText editDetailsAddress, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull ImageView imageSetDefault,
      @NonNull RelativeLayout layoutDefault, @NonNull RelativeLayout layoutGetAddress,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textSsq) {
    // Assigns without checks; bind has already filtered out nulls.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.editDetailsAddress = editDetailsAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imageSetDefault = imageSetDefault;
    this.layoutDefault = layoutDefault;
    this.layoutGetAddress = layoutGetAddress;
    this.layoutTop = layoutTop;
    this.textSsq = textSsq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editDetailsAddress;
      EditText editDetailsAddress = rootView.findViewById(id);
      if (editDetailsAddress == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imageSetDefault;
      ImageView imageSetDefault = rootView.findViewById(id);
      if (imageSetDefault == null) {
        break missingId;
      }

      id = R.id.layoutDefault;
      RelativeLayout layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layoutGetAddress;
      RelativeLayout layoutGetAddress = rootView.findViewById(id);
      if (layoutGetAddress == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Typed as plain View because the id belongs to the include's root, whose children are
      // resolved by the nested bind.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before textSsq is checked, so the nested binding is
      // built even if a later lookup fails.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textSsq;
      TextView textSsq = rootView.findViewById(id);
      if (textSsq == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown after all checks pass.
      return new ActivityEditAddressBinding((LinearLayout) rootView, btnDelete, btnSave,
          editDetailsAddress, editName, editPhone, imageSetDefault, layoutDefault, layoutGetAddress,
          binding_layoutTop, textSsq);
    }
    // Resolves the id left by the break to its full resource name, so the message names the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
