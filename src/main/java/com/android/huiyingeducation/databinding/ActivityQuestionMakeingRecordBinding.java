/*
 * Gives the question record screen typed access to its back and select-all images, the delete,
 * filter and sort containers with their labels, the refresh layout, the list and the right-hand
 * text. inflate builds activity_question_makeing_record detached, optionally adds it to a parent,
 * and then calls bind. bind resolves eleven child ids one after another and constructs the object
 * only when all eleven are found, so every public field of a returned instance is non-null. The
 * fields are final, so an instance keeps the views found at bind time even if the tree changes
 * later.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQuestionMakeingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSelectAll;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textSort;

  private ActivityQuestionMakeingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageSelectAll,
      @NonNull RelativeLayout layoutDelete, @NonNull RelativeLayout layoutFilter,
      @NonNull RelativeLayout layoutSort, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView textDelete, @NonNull TextView textFilter,
      @NonNull TextView textRight, @NonNull TextView textSort) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageSelectAll = imageSelectAll;
    this.layoutDelete = layoutDelete;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textDelete = textDelete;
    this.textFilter = textFilter;
    this.textRight = textRight;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionMakeingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized against a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionMakeingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does the attaching. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_question_makeing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionMakeingRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup, so the exception below always
      // reports the id that was being searched when the block was left.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSelectAll;
      ImageView imageSelectAll = rootView.findViewById(id);
      if (imageSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      // layoutFilter, layoutSort and layoutDelete are all looked up as RelativeLayout. A view with
      // one of these ids but an unrelated type fails with ClassCastException rather than with the
      // missing-view error.
      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      RelativeLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textFilter;
      TextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      // textSort is the last check. Only if it is found too does control reach the constructor;
      // otherwise the block ends with id set to textSort.
      id = R.id.textSort;
      TextView textSort = rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityQuestionMakeingRecordBinding((LinearLayout) rootView, imageBack,
          imageSelectAll, layoutDelete, layoutFilter, layoutSort, refreshLayout, rvList, textDelete,
          textFilter, textRight, textSort);
    }
    // This is reached only through a break, so id is the first of the eleven lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
