/*
 * Gives typed access to the text field and the three labels of the dialog_input layout, which has
 * a RelativeLayout root. Both inflate overloads end in bind. bind looks up each child in the
 * root's subtree and throws at the first absent one. When all four are present, it stores them in
 * final fields through the private constructor. getRoot returns the root it was bound from.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class DialogInputBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this id must be an EditText; the assignment from findViewById casts to that
   * type.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so an instance is only built when bind has all four views.
   */
  private DialogInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editName = editName;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at this point; attaching is a separate step, and a
    // true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. A layout lacking editName reports editName even if other
    // views are also missing, because it is checked first.
    missingId: {
      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when editName and all three labels were found.
      return new DialogInputBinding((RelativeLayout) rootView, editName, textCancel, textConfirm,
          textTitle);
    }
    // The failing id is translated to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
