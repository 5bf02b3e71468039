/*
 * Binds the activity_item_bank_notes layout's views to typed fields, including a
 * SmartRefreshLayout and a RecyclerView. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves eight children in a fixed order, turns layoutTop into a nested
 * LayoutPublicTopWhiteBinding, and builds the holder only when all eight exist. A missing child
 * stops the lookups and raises a NullPointerException naming that id.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityItemBankNotesBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutNotesMe;

  @NonNull
  public final RelativeLayout layoutSort;

  /**
   * Nested binding for the included top bar; only this wrapper is stored, not the raw View it was
   * built from.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * Typed as the smartrefresh library's SmartRefreshLayout, so refresh calls need no cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textFbOrZan;

  @NonNull
  public final TextView textSort;

  /**
   * Private: only bind creates instances, and only after it has found all eight children.
   */
  private ActivityItemBankNotesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutNotesMe,
      @NonNull RelativeLayout layoutSort, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textFbOrZan, @NonNull TextView textSort) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutNotesMe = layoutNotesMe;
    this.layoutSort = layoutSort;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textFbOrZan = textFbOrZan;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBankNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBankNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when true, the root is added to the parent
    // by addView below, just before binding.
    View root = inflater.inflate(R.layout.activity_item_bank_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBankNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run layout, layoutNotesMe, layoutSort, layoutTop, refreshLayout, rvList,
    // textFbOrZan, textSort. If layoutSort and textSort are both missing, the error names
    // layoutSort.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutNotesMe;
      RelativeLayout layoutNotesMe = rootView.findViewById(id);
      if (layoutNotesMe == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      RelativeLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Fetched as a plain View because it is used only to build the nested binding on the next
      // line.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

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

      id = R.id.textFbOrZan;
      TextView textFbOrZan = rootView.findViewById(id);
      if (textFbOrZan == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityItemBankNotesBinding((LinearLayout) rootView, layout, layoutNotesMe,
          layoutSort, binding_layoutTop, refreshLayout, rvList, textFbOrZan, textSort);
    }
    // id still holds the failed lookup's id, which getResourceName converts to a readable name
    // ending in id/ and the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
