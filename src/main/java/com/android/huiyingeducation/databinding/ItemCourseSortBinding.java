/*
 * Binds the item_course_sort layout: a LinearLayout root with an icon, imageSortIcon, a nested
 * RecyclerView, rvSortChildList, and a label, textSortName. The inflate methods produce the view
 * tree and pass its root to bind. bind resolves the three views by ID and throws on the first
 * missing one. rvSortChildList is only located here; no adapter or layout manager is set on it in
 * this class.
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

public final class ItemCourseSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSortIcon;

  @NonNull
  public final RecyclerView rvSortChildList;

  @NonNull
  public final TextView textSortName;

  private ItemCourseSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSortIcon,
      @NonNull RecyclerView rvSortChildList, @NonNull TextView textSortName) {
    this.rootView = rootView;
    this.imageSortIcon = imageSortIcon;
    this.rvSortChildList = rvSortChildList;
    this.textSortName = textSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because inflate with true returns the parent, and bind needs this
    // layout's root to find its children.
    View root = inflater.inflate(R.layout.item_course_sort, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSortBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is imageSortIcon, rvSortChildList, textSortName. A missing RecyclerView stops the
    // search before textSortName is checked.
    missingId: {
      id = R.id.imageSortIcon;
      ImageView imageSortIcon = rootView.findViewById(id);
      if (imageSortIcon == null) {
        break missingId;
      }

      id = R.id.rvSortChildList;
      RecyclerView rvSortChildList = rootView.findViewById(id);
      if (rvSortChildList == null) {
        break missingId;
      }

      id = R.id.textSortName;
      TextView textSortName = rootView.findViewById(id);
      if (textSortName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new ItemCourseSortBinding((LinearLayout) rootView, imageSortIcon, rvSortChildList,
          textSortName);
    }
    // id names the view whose lookup failed, and getResourceName formats it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
