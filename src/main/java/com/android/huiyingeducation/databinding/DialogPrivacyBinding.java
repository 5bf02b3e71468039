/*
 * Gives typed, pre-resolved references to the views of the dialog_privacy layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by ID under
 * the root, then either builds the binding or throws a NullPointerException that names the first
 * ID it could not find.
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

/**
 * ViewBinding for {@code dialog_privacy.xml}
 */
public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView textXy;

  @NonNull public final TextView tvGoto;

  @NonNull public final TextView tvKnow;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView textXy,
      @NonNull TextView tvGoto, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.textXy = textXy;
    this.tvGoto = tvGoto;
    this.tvKnow = tvKnow;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit that
    // parent, while the attach decision stays here. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // The labeled block is left early by break, and id keeps the last ID tried. The error
    // therefore names the first view missing in this order: a tree lacking both tvGoto and tvKnow
    // reports tv_goto.
    missingId: {
      id = R.id.textXy;
      TextView textXy = rootView.findViewById(id);
      if (textXy == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, textXy, tvGoto, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
