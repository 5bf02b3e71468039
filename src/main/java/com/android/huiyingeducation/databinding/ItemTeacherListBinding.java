/*
 * Binds the item_teacher_list layout, a LinearLayout root holding the textYearName TextView and
 * the rvTeacherChild RecyclerView. inflate creates the tree and may attach it before calling bind.
 * bind looks up both ids in order and throws with the name of the first missing one. The binding
 * only stores the RecyclerView; whoever uses it must set any adapter or layout manager.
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

public final class ItemTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacherChild;

  @NonNull
  public final TextView textYearName;

  private ItemTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTeacherChild, @NonNull TextView textYearName) {
    this.rootView = rootView;
    this.rvTeacherChild = rvTeacherChild;
    this.textYearName = textYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.rvTeacherChild;
      // The view under this id must be a RecyclerView, or the assignment throws
      // ClassCastException.
      RecyclerView rvTeacherChild = rootView.findViewById(id);
      if (rvTeacherChild == null) {
        break missingId;
      }

      id = R.id.textYearName;
      TextView textYearName = rootView.findViewById(id);
      if (textYearName == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; another root type throws ClassCastException.
      return new ItemTeacherListBinding((LinearLayout) rootView, rvTeacherChild, textYearName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
