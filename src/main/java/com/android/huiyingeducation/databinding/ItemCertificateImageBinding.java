/*
 * Binds the item_certificate_image layout: a RelativeLayout root holding two ImageViews,
 * imageCertificate and imageDelete. Both inflate overloads end in bind. bind resolves the two
 * children by ID in that order and either returns the binding or throws, naming the missing one.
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

public final class ItemCertificateImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCertificate;

  @NonNull
  public final ImageView imageDelete;

  private ItemCertificateImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCertificate, @NonNull ImageView imageDelete) {
    this.rootView = rootView;
    this.imageCertificate = imageCertificate;
    this.imageDelete = imageDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because handing true to the inflater would return the
    // parent view, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.item_certificate_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If both images are absent, only imageCertificate is reported, since the first failed lookup
    // breaks out before imageDelete is tried.
    missingId: {
      id = R.id.imageCertificate;
      ImageView imageCertificate = rootView.findViewById(id);
      if (imageCertificate == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      return new ItemCertificateImageBinding((RelativeLayout) rootView, imageCertificate,
          imageDelete);
    }
    // id still holds the failing ID, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
