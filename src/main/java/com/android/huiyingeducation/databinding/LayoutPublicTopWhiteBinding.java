/*
 * Binds the layout_public_top_white resource, a RelativeLayout root with two ImageViews and two
 * TextViews, each found by ID. Calls run from inflate to bind to the private constructor. Either a
 * missing ID or a root that is not a RelativeLayout stops creation with an exception.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

@SuppressWarnings("unused")
public final class LayoutPublicTopWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ID, R.id.imageBack, as the field of that name in LayoutCourseDetailsBinding;
   * each binding searches only beneath its own root.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  private LayoutPublicTopWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageRight, @NonNull TextView textRight,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageRight = imageRight;
    this.textRight = textRight;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicTopWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicTopWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attaching happens below, so the binding always
    // wraps this layout's own RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_public_top_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicTopWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if imageBack and textTitle are both absent, the message
      // names only imageBack.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast of the root is not checked before this
      // point.
      return new LayoutPublicTopWhiteBinding((RelativeLayout) rootView, imageBack, imageRight,
          textRight, textTitle);
    }
    // Produces the same message format as the other bindings, with the full resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
