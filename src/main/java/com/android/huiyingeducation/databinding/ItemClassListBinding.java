/*
 * Binds the item_class_list layout: a LinearLayout root holding a RecyclerView, rvChildList, and
 * two TextViews, textNo and textTitle. The inflate overloads produce the view tree and pass its
 * root to bind. bind finds the three children by ID and either builds the binding or throws.
 * rvChildList is only located here; no adapter or layout manager is set on it in this class.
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

public final class ItemClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textTitle;

  private ItemClassListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildList, @NonNull TextView textNo, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.rvChildList = rvChildList;
    this.textNo = textNo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root, not the parent, must reach bind, which is why attaching is not delegated to
    // the inflater.
    View root = inflater.inflate(R.layout.item_class_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is rvChildList, textNo, textTitle. A missing rvChildList is reported even if the
    // text views are also absent.
    missingId: {
      id = R.id.rvChildList;
      RecyclerView rvChildList = rootView.findViewById(id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = rootView.findViewById(id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new ItemClassListBinding((LinearLayout) rootView, rvChildList, textNo, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
