/*
 * Binds a LinearLayout-rooted layout with two ImageViews, a nested LinearLayout, two RecyclerViews
 * and five TextViews, and exposes all ten as final fields. inflate builds the tree and passes it
 * to bind. bind looks up the ten ids in a fixed order and either constructs the binding or throws,
 * naming the first missing id. rvList and rvSort are separate ids, so the layout needs an element
 * for each.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityWrongQuestionsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSet;

  /**
   * A LinearLayout child separate from the root; findViewById also checks the view it is called
   * on, so the root would match if it carried this id.
   */
  @NonNull
  public final LinearLayout layoutCts;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView textCts;

  @NonNull
  public final TextView textLjYc;

  @NonNull
  public final TextView textQtFl;

  @NonNull
  public final TextView textXzKm;

  @NonNull
  public final TextView textZjFl;

  private ActivityWrongQuestionsetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageSet, @NonNull LinearLayout layoutCts,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvSort, @NonNull TextView textCts,
      @NonNull TextView textLjYc, @NonNull TextView textQtFl, @NonNull TextView textXzKm,
      @NonNull TextView textZjFl) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageSet = imageSet;
    this.layoutCts = layoutCts;
    this.rvList = rvList;
    this.rvSort = rvSort;
    this.textCts = textCts;
    this.textLjYc = textLjYc;
    this.textQtFl = textQtFl;
    this.textXzKm = textXzKm;
    this.textZjFl = textZjFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params for the new root.
    View root = inflater.inflate(R.layout.activity_wrong_questionset, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongQuestionsetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips construction, and id still names the lookup that failed.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(R.id.imageBack);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSet;
      ImageView imageSet = rootView.findViewById(R.id.imageSet);
      if (imageSet == null) {
        break missingId;
      }

      id = R.id.layoutCts;
      LinearLayout layoutCts = rootView.findViewById(R.id.layoutCts);
      if (layoutCts == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      // rvSort is checked after rvList, so if both are absent the message names rvList.
      id = R.id.rvSort;
      RecyclerView rvSort = rootView.findViewById(R.id.rvSort);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.textCts;
      TextView textCts = rootView.findViewById(R.id.textCts);
      if (textCts == null) {
        break missingId;
      }

      id = R.id.textLjYc;
      TextView textLjYc = rootView.findViewById(R.id.textLjYc);
      if (textLjYc == null) {
        break missingId;
      }

      id = R.id.textQtFl;
      TextView textQtFl = rootView.findViewById(R.id.textQtFl);
      if (textQtFl == null) {
        break missingId;
      }

      id = R.id.textXzKm;
      TextView textXzKm = rootView.findViewById(R.id.textXzKm);
      if (textXzKm == null) {
        break missingId;
      }

      id = R.id.textZjFl;
      TextView textZjFl = rootView.findViewById(R.id.textZjFl);
      if (textZjFl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWrongQuestionsetBinding((LinearLayout) rootView, imageBack, imageSet,
          layoutCts, rvList, rvSort, textCts, textLjYc, textQtFl, textXzKm, textZjFl);
    }
    // getResourceName gives the package:type/entry name of id, so the exception names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
