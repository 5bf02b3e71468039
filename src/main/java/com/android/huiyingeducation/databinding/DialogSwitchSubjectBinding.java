/*
 * Exposes the RecyclerView and the TextView of the dialog_switch_subject layout through final
 * fields, rooted at a LinearLayout. Both inflate overloads build the tree and pass it to bind.
 * bind also works on a tree inflated elsewhere, and it checks the two required IDs before
 * constructing the binding.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * ViewBinding for {@code dialog_switch_subject.xml}
 */
public final class DialogSwitchSubjectBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts it to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView rvSubject;

  @NonNull public final TextView textConfirm;

  private DialogSwitchSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubject, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.rvSubject = rvSubject;
    this.textConfirm = textConfirm;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params. It is added to separately, and only
    // when attachToParent is true, which needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_switch_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchSubjectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // With two lookups, the error names rvSubject whenever it is absent, and names textConfirm
    // only when rvSubject was found.
    missingId: {
      id = R.id.rvSubject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      return new DialogSwitchSubjectBinding((LinearLayout) rootView, rvSubject, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
