/*
 * Exposes the views of the item_sort_popu layout through final fields: an ImageView, a nested
 * RelativeLayout and a TextView, all under a RelativeLayout root. The inflate overloads produce
 * the tree and pass it to bind, the single place where instances are made. bind checks each id
 * under the root in order. It either builds the object with all three views or throws, naming the
 * first missing id.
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

public final class ItemSortPopuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  /**
   * A separate RelativeLayout inside the root, not the root itself, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView textName;

  private ItemSortPopuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSelect,
      @NonNull RelativeLayout layoutBg, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.layoutBg = layoutBg;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching stays false here so the root can
    // be added explicitly just below.
    View root = inflater.inflate(R.layout.item_sort_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortPopuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      RelativeLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Casting requires the passed view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemSortPopuBinding((RelativeLayout) rootView, imageSelect, layoutBg, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
