/*
 * Gives typed access to the activity_enter_class layout: an image, a list, and a shared top bar.
 * inflate builds the tree and defers to bind. bind checks the three ids in turn and throws on the
 * first one that is absent, wrapping the top bar in its own nested binding before checking the
 * list.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityEnterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding, so the bar's own views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvList;

  private ActivityEnterClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.image = image;
    this.layoutTop = layoutTop;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterClassBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Found as a plain View because it is the include's root, and then passed to the nested
      // bind.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built before rvList is looked up, so it is created even when rvList turns out to be
      // absent.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root throws ClassCastException after
      // all lookups succeed.
      return new ActivityEnterClassBinding((LinearLayout) rootView, image, binding_layoutTop,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
