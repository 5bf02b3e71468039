/*
 * Binds the fragment_wrong_questionset layout: inflate builds it and bind looks up one
 * LinearLayout, one RecyclerView and three TextViews by id, then passes them with the LinearLayout
 * root to the private constructor. getRoot returns that root, and any missing id makes bind throw
 * instead of returning an object with a null field.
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

public final class FragmentWrongQuestionsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCts;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textTxGl;

  @NonNull
  public final TextView textZjFl;

  @NonNull
  public final TextView textZtTx;

  private FragmentWrongQuestionsetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCts, @NonNull RecyclerView rvList, @NonNull TextView textTxGl,
      @NonNull TextView textZjFl, @NonNull TextView textZtTx) {
    this.rootView = rootView;
    this.layoutCts = layoutCts;
    this.rvList = rvList;
    this.textTxGl = textTxGl;
    this.textZjFl = textZjFl;
    this.textZtTx = textZtTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongQuestionsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater gets parent only for layout
   * params, and addView does the attaching.
   */
  @NonNull
  public static FragmentWrongQuestionsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wrong_questionset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongQuestionsetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first, so if layoutCts and textZtTx are both absent the exception names layoutCts.
      id = R.id.layoutCts;
      LinearLayout layoutCts = rootView.findViewById(id);
      if (layoutCts == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textTxGl;
      TextView textTxGl = rootView.findViewById(id);
      if (textTxGl == null) {
        break missingId;
      }

      id = R.id.textZjFl;
      TextView textZjFl = rootView.findViewById(id);
      if (textZjFl == null) {
        break missingId;
      }

      id = R.id.textZtTx;
      TextView textZtTx = rootView.findViewById(id);
      if (textZtTx == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentWrongQuestionsetBinding((LinearLayout) rootView, layoutCts, rvList,
          textTxGl, textZjFl, textZtTx);
    }
    // The name comes from the id left in place by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
