/*
 * Binds the single Button of the dialog_xmyct layout together with its RelativeLayout root.
 * inflate builds the tree and hands it to bind, which throws with btnKnown's resource name if that
 * view is absent.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * ViewBinding for {@code dialog_xmyct.xml}
 */
public final class DialogXmyctBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnKnown;

  private DialogXmyctBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKnown) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXmyctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXmyctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_xmyct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXmyctBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Only one ID is checked, so a thrown error always names btnKnown. The root itself is checked
    // only by the RelativeLayout cast.
    missingId: {
      id = R.id.btnKnown;
      Button btnKnown = rootView.findViewById(id);
      if (btnKnown == null) {
        break missingId;
      }

      return new DialogXmyctBinding((RelativeLayout) rootView, btnKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
