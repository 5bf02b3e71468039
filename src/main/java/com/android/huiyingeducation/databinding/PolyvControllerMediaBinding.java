/*
 * Binds the polyv_controller_media layout and exposes only its RelativeLayout root, because no
 * child view is looked up by ID. inflate still goes through bind, so a root of another class fails
 * there with ClassCastException.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

@SuppressWarnings("unused")
public final class PolyvControllerMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PolyvControllerMediaBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.polyv_controller_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this explicit check is the only guard against a null argument; it
    // stands in for the lookup failure the other bindings rely on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only requirement on the layout: its top element must be a RelativeLayout.
    return new PolyvControllerMediaBinding((RelativeLayout) rootView);
  }
}
