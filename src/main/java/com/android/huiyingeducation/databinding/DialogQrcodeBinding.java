/*
 * Gives typed access to the dialog_qrcode layout, which has four image views and two nested
 * RelativeLayouts under a RelativeLayout root. inflate always inflates with attach set to false
 * and then calls bind. bind looks each child up by ID in a fixed order and either builds the
 * binding or throws, naming the first ID not found. Every field is final and set once, so a
 * binding stays tied to the tree it was made from.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * ViewBinding for {@code dialog_qrcode.xml}
 */
public final class DialogQrcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final ImageView imageClose;

  @NonNull public final ImageView imageQQ;

  @NonNull public final ImageView imageWechat;

  @NonNull public final RelativeLayout layout;

  @NonNull public final RelativeLayout layout1;

  private DialogQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageClose, @NonNull ImageView imageQQ, @NonNull ImageView imageWechat,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layout1) {
    this.rootView = rootView;
    this.image = image;
    this.imageClose = imageClose;
    this.imageQQ = imageQQ;
    this.imageWechat = imageWechat;
    this.layout = layout;
    this.layout1 = layout1;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument stops the inflater from attaching. The view is added below only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the ID that failed.
    // For example, if image and imageClose are found but imageQQ is not, the message carries the
    // resource name of R.id.imageQQ and the later lookups never run.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageQQ;
      ImageView imageQQ = rootView.findViewById(id);
      if (imageQQ == null) {
        break missingId;
      }

      id = R.id.imageWechat;
      ImageView imageWechat = rootView.findViewById(id);
      if (imageWechat == null) {
        break missingId;
      }

      // layout and layout1 must also be RelativeLayouts in the XML. findViewById takes its type
      // from the assignment, so a different widget class fails here with a ClassCastException
      // instead of the missing-view error.
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      return new DialogQrcodeBinding((RelativeLayout) rootView, image, imageClose, imageQQ,
          imageWechat, layout, layout1);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
