/*
 * Gives typed access to the confirm button, code field and close icon of the dialog_jh_xxk layout.
 * inflate creates the view tree and passes it to bind. bind resolves the three children in order
 * and throws on the first one missing. Otherwise it builds the binding, whose getRoot returns the
 * LinearLayout.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class DialogJhXxkBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView imageClose;

  /**
   * Reachable only through bind, after all three views are found.
   */
  private DialogJhXxkBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText editCode, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editCode = editCode;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJhXxkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJhXxkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is attached by hand below when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_jh_xxk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJhXxkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing view exits this block, and id names it. Example: btnConfirm found,
    // editCode missing, so the message names editCode and imageClose is never checked.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // All three lookups have returned non-null here.
      return new DialogJhXxkBinding((LinearLayout) rootView, btnConfirm, editCode, imageClose);
    }
    // The exception message reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
