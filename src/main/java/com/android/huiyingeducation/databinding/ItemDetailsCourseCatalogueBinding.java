/*
 * Wraps the item_details_course_catalogue layout, a LinearLayout root holding a nested
 * RecyclerView and a title TextView, in a typed holder. inflate builds the tree and calls bind.
 * bind requires both children and otherwise throws with the missing child's resource name. No
 * adapter or layout manager is set on rvChildList here, so whoever uses the binding must configure
 * the nested list.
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
 * 课程详情目录父级列表
 */
public final class ItemDetailsCourseCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final TextView textMenuName;

  private ItemDetailsCourseCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildList, @NonNull TextView textMenuName) {
    this.rootView = rootView;
    this.rvChildList = rvChildList;
    this.textMenuName = textMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the item root is returned. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_details_course_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCourseCatalogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so a break reports whichever of rvChildList or textMenuName
    // was not found first.
    missingId: {
      id = R.id.rvChildList;
      // The assignment casts to RecyclerView. A view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      RecyclerView rvChildList = rootView.findViewById(id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.textMenuName;
      TextView textMenuName = rootView.findViewById(id);
      if (textMenuName == null) {
        break missingId;
      }

      // Both children exist at this point. The cast requires a LinearLayout root.
      return new ItemDetailsCourseCatalogueBinding((LinearLayout) rootView, rvChildList,
          textMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
