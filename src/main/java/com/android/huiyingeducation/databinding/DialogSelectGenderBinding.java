/*
 * Binds the dialog_select_gender layout: two image views, two RelativeLayouts and a text view
 * under a RelativeLayout root. Callers either inflate through one of the inflate overloads or pass
 * an already inflated root to bind; both paths end in bind. bind checks every required ID before
 * it constructs the object. An instance exists only when all five views were found, so the
 * @NonNull fields hold for every binding.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * ViewBinding for {@code dialog_select_gender.xml}
 */
public final class DialogSelectGenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView imageMan;

  @NonNull public final ImageView imageWomen;

  @NonNull public final RelativeLayout layoutMan;

  @NonNull public final RelativeLayout layoutWomen;

  @NonNull public final TextView textConfirm;

  private DialogSelectGenderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageMan,
      @NonNull ImageView imageWomen, @NonNull RelativeLayout layoutMan,
      @NonNull RelativeLayout layoutWomen, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.imageMan = imageMan;
    this.imageWomen = imageWomen;
    this.layoutMan = layoutMan;
    this.layoutWomen = layoutWomen;
    this.textConfirm = textConfirm;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the result has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    // Attaching happens only after inflation and needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Lookups run in field order and stop at the first null. The block's normal exit is the
    // return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.imageMan;
      ImageView imageMan = rootView.findViewById(id);
      if (imageMan == null) {
        break missingId;
      }

      id = R.id.imageWomen;
      ImageView imageWomen = rootView.findViewById(id);
      if (imageWomen == null) {
        break missingId;
      }

      id = R.id.layoutMan;
      RelativeLayout layoutMan = rootView.findViewById(id);
      if (layoutMan == null) {
        break missingId;
      }

      id = R.id.layoutWomen;
      RelativeLayout layoutWomen = rootView.findViewById(id);
      if (layoutWomen == null) {
        break missingId;
      }

      // This is the last check. The binding is built only after it succeeds, so a partly matching
      // tree never yields an instance.
      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      return new DialogSelectGenderBinding((RelativeLayout) rootView, imageMan, imageWomen,
          layoutMan, layoutWomen, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
