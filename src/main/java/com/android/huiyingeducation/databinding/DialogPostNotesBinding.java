/*
 * Gives typed access to the note text field and the cancel and save labels of the
 * dialog_post_notes layout. Both inflate overloads build the view tree and call bind. bind looks
 * up the three children in order and throws on the first one absent; otherwise it wraps them in an
 * immutable binding. getRoot returns the LinearLayout that was bound.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class DialogPostNotesBinding implements ViewBinding {
  /**
   * The root has to be a LinearLayout, since bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSave;

  /**
   * Private, so each instance holds three views that bind actually found.
   */
  private DialogPostNotesBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull TextView textCancel, @NonNull TextView textSave) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.textCancel = textCancel;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value adds the root below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_post_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostNotesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each miss breaks straight to the throw. With editContent and textCancel found but textSave
    // missing, id holds R.id.textSave at the break.
    missingId: {
      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      // Reached only once all three views are found.
      return new DialogPostNotesBinding((LinearLayout) rootView, editContent, textCancel, textSave);
    }
    // Looks up the resource name of the failing id so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
