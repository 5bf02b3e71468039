/*
 * Binds the item_address_list layout: bind finds five TextViews under a LinearLayout root and
 * passes them to the private constructor, and inflate builds the tree before delegating to bind.
 * The text views are exposed as public final fields, and setting their text is left to callers.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five TextViews are non-null once the binding exists, so callers can set text without
   * checks.
   */
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textMr;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView textAddress,
      @NonNull TextView textEdit, @NonNull TextView textMr, @NonNull TextView textName,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textEdit = textEdit;
    this.textMr = textMr;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; when attachToParent is true, addView is
   * called on parent, so it must be non-null.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If textAddress and textPhone were both missing, the message would name textAddress,
      // because lookups run in this order and stop at the first null.
      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textMr;
      TextView textMr = rootView.findViewById(id);
      if (textMr == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast requires a LinearLayout root.
      return new ItemAddressListBinding((LinearLayout) rootView, textAddress, textEdit, textMr,
          textName, textPhone);
    }
    // Resource name of the first missing id, used to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
