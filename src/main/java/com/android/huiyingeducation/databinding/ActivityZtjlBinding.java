/*
 * Gives typed access to the top bar, the ring progress bar and two text views of the activity_ztjl
 * layout. Both inflate overloads create the view tree and delegate to bind. bind resolves the
 * children in a fixed order and fails on the first one that is absent. The binding is immutable
 * once built, and getRoot returns the same LinearLayout it was bound from.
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
import com.android.huiyingeducation.widget.BlueRingProgressBar140;

public final class ActivityZtjlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final BlueRingProgressBar140 progressbar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private ActivityZtjlBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull BlueRingProgressBar140 progressbar, @NonNull TextView textName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.progressbar = progressbar;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZtjlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZtjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; when the flag is true the root is
    // added manually below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ztjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZtjlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters for the error message. layoutTop is checked first, so a layout missing both
    // layoutTop and textName reports layoutTop.
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included root is bound on its own before the later lookups run.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.progressbar;
      // The result is assigned to the app's own ring progress widget type, so the view under this
      // id must be that type.
      BlueRingProgressBar140 progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new ActivityZtjlBinding((LinearLayout) rootView, binding_layoutTop, progressbar,
          textName, textTime);
    }
    // id still holds the last id tried, which is the missing one; its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
