/*
 * Binds the item_all_sort_popu layout: a LinearLayout root holding a TextView title and a
 * RecyclerView list. inflate creates the tree and passes it to bind, which finds both by id in a
 * fixed order and wraps them, or throws naming the first id it cannot find.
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

public final class ItemAllSortPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id name as in item_account_selection, but bind searches only this layout's tree.
   */
  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final TextView textTitle;

  private ItemAllSortPopuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildList, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.rvChildList = rvChildList;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSortPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params; with attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ItemAllSortPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_sort_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSortPopuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Looked up before textTitle, so if both are missing the message names rvChildList.
      id = R.id.rvChildList;
      RecyclerView rvChildList = rootView.findViewById(id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemAllSortPopuBinding((LinearLayout) rootView, rvChildList, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
