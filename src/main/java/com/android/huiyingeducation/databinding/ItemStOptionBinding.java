/*
 * Wraps the item_st_option layout, a RelativeLayout root containing the imageSelect ImageView and
 * the textItemXxNr TextView. Callers get an instance from inflate, which inflates the row and may
 * attach it before calling bind. They can also call bind directly on an existing tree. bind needs
 * both ids present under the root and otherwise throws a NullPointerException naming the first
 * missing one.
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

public final class ItemStOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textItemXxNr;

  private ItemStOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSelect,
      @NonNull TextView textItemXxNr) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.textItemXxNr = textItemXxNr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to build params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_st_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.textItemXxNr;
      TextView textItemXxNr = rootView.findViewById(id);
      if (textItemXxNr == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, which is why the fields can be marked
      // NonNull.
      return new ItemStOptionBinding((RelativeLayout) rootView, imageSelect, textItemXxNr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
