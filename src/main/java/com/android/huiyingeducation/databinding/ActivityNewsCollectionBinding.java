/*
 * Binds the tree inflated from activity_news_collection, which has a LinearLayout root. It exposes
 * the back, delete and select-all images, a delete bar, a refresh layout wrapping a RecyclerView,
 * and two text views. Both inflate overloads pass the new root to bind. Bind resolves all eight
 * ids against that root and either builds the binding or throws NullPointerException naming the
 * first id it could not find. Fields are final and public, so callers read views directly and
 * cannot swap them.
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

/**
 * A view binding for a layout resource.
 *
 * 我的收藏
 **/
public final class ActivityNewsCollectionBinding implements ViewBinding {
  /**
   * Root of the tree. It is cast from the View given to bind, so it must really be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageSelectAll;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textTitle;

  private ActivityNewsCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageDelete,
      @NonNull ImageView imageSelectAll, @NonNull RelativeLayout layoutDelete,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textDelete, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageDelete = imageDelete;
    this.imageSelectAll = imageSelectAll;
    this.layoutDelete = layoutDelete;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.textDelete = textDelete;
    this.textTitle = textTitle;
  }

  /**
   * The narrowed root, the same instance that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The caller decides later where the
   * root goes.
   */
  @NonNull
  public static ActivityNewsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself. An attach-style call
    // would instead return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_news_collection, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and all its descendants. If the layout repeats an id, the
    // first match in its depth-first search is the one kept.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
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

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityNewsCollectionBinding((LinearLayout) rootView, imageBack, imageDelete,
          imageSelectAll, layoutDelete, refreshLayout, rvList, textDelete, textTitle);
    }
    // Reports the id that stopped the block. For example, a missing textTitle gives a message
    // ending in the entry name textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
