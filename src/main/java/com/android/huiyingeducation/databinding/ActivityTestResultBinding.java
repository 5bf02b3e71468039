/*
 * Binds a LinearLayout-rooted layout with an included header, a BlueRingProgressBar and five
 * TextViews, and exposes each as a final field. Both inflate overloads defer to bind. bind checks
 * the ids in a fixed order (header, then progress bar, then the text views) and stops at the first
 * one that is absent. The resulting object only holds references; filling the text views and the
 * progress bar is left to callers.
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
import com.android.huiyingeducation.widget.BlueRingProgressBar;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, built from the view found under R.id.layoutTop.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * A widget class from the app's own widget package, found by id like the platform views; the
   * layout element must be this class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlueRingProgressBar progressbar;

  @NonNull
  public final TextView textJsc;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPjf;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textZts;

  private ActivityTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull BlueRingProgressBar progressbar, @NonNull TextView textJsc,
      @NonNull TextView textName, @NonNull TextView textPjf, @NonNull TextView textTime,
      @NonNull TextView textZts) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.progressbar = progressbar;
    this.textJsc = textJsc;
    this.textName = textName;
    this.textPjf = textPjf;
    this.textTime = textTime;
    this.textZts = textZts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips construction and leaves id at the view that was not found.
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }
      // The header binding is built right after its view is found, before any of the other six
      // lookups.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.progressbar;
      BlueRingProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textJsc;
      TextView textJsc = rootView.findViewById(R.id.textJsc);
      if (textJsc == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPjf;
      TextView textPjf = rootView.findViewById(R.id.textPjf);
      if (textPjf == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(R.id.textTime);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textZts;
      TextView textZts = rootView.findViewById(R.id.textZts);
      if (textZts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTestResultBinding((LinearLayout) rootView, binding_layoutTop, progressbar,
          textJsc, textName, textPjf, textTime, textZts);
    }
    // For example, if textJsc and textZts were both absent, id would be R.id.textJsc here, since
    // the break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
