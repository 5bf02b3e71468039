/*
 * Binds the fragment_yct layout, whose root is a LinearLayout, and exposes a single child found by
 * R.id.layoutCts. inflate builds the tree and hands it to bind, which either returns the binding
 * or throws naming the missing id.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class FragmentYctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutCts is also an id in fragment_wrong_questionset; each binding searches only its own
   * tree, so the lookups do not mix the two.
   */
  @NonNull
  public final LinearLayout layoutCts;

  private FragmentYctBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCts) {
    this.rootView = rootView;
    this.layoutCts = layoutCts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYctBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.layoutCts;
      LinearLayout layoutCts = rootView.findViewById(id);
      if (layoutCts == null) {
        break missingId;
      }

      // Reached only after layoutCts is found; the root must be a LinearLayout for the cast to
      // pass.
      return new FragmentYctBinding((LinearLayout) rootView, layoutCts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
