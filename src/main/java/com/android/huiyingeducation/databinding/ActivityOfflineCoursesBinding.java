/*
 * Binds the tree inflated from activity_offline_courses under a LinearLayout root. It exposes a
 * back image and two parallel sections, each made of a SmartRefreshLayout, a RecyclerView and a
 * TextView. Both inflate overloads pass their result to bind. Bind checks the seven ids in
 * declaration order and throws NullPointerException with the first missing id's resource name.
 * Nothing here links a list to its refresh layout or its text view, so callers wire each section
 * up separately.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for a layout resource.
 *
 * 离线课程
 **/
public final class ActivityOfflineCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Refresh layout paired by name with rvYxz. The binding keeps the two as independent fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutYxz;

  /**
   * Refresh layout paired by name with rvZzXz. It is looked up separately from the Yxz one, so
   * either can be missing on its own.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutZzXz;

  @NonNull
  public final RecyclerView rvYxz;

  @NonNull
  public final RecyclerView rvZzXz;

  @NonNull
  public final TextView textYjXz;

  @NonNull
  public final TextView textZzXz;

  /**
   * Stores the looked-up views unchanged. The root arrives already cast to LinearLayout.
   */
  private ActivityOfflineCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull SmartRefreshLayout refreshLayoutYxz,
      @NonNull SmartRefreshLayout refreshLayoutZzXz, @NonNull RecyclerView rvYxz,
      @NonNull RecyclerView rvZzXz, @NonNull TextView textYjXz, @NonNull TextView textZzXz) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.refreshLayoutYxz = refreshLayoutYxz;
    this.refreshLayoutZzXz = refreshLayoutZzXz;
    this.rvYxz = rvYxz;
    this.rvZzXz = rvZzXz;
    this.textYjXz = textYjXz;
    this.textZzXz = textZzXz;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False as the third argument keeps the returned view equal to the layout root, which bind
    // needs as the starting point of its search.
    View root = inflater.inflate(R.layout.activity_offline_courses, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the view that came
    // back null.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.refreshLayoutYxz;
      SmartRefreshLayout refreshLayoutYxz = rootView.findViewById(id);
      if (refreshLayoutYxz == null) {
        break missingId;
      }

      id = R.id.refreshLayoutZzXz;
      SmartRefreshLayout refreshLayoutZzXz = rootView.findViewById(id);
      if (refreshLayoutZzXz == null) {
        break missingId;
      }

      id = R.id.rvYxz;
      RecyclerView rvYxz = rootView.findViewById(id);
      if (rvYxz == null) {
        break missingId;
      }

      id = R.id.rvZzXz;
      RecyclerView rvZzXz = rootView.findViewById(id);
      if (rvZzXz == null) {
        break missingId;
      }

      id = R.id.textYjXz;
      TextView textYjXz = rootView.findViewById(id);
      if (textYjXz == null) {
        break missingId;
      }

      id = R.id.textZzXz;
      TextView textZzXz = rootView.findViewById(id);
      if (textZzXz == null) {
        break missingId;
      }

      // At this point all seven views exist. A ClassCastException from the root cast is still
      // possible if the layout root is not a LinearLayout.
      return new ActivityOfflineCoursesBinding((LinearLayout) rootView, imageBack, refreshLayoutYxz,
          refreshLayoutZzXz, rvYxz, rvZzXz, textYjXz, textZzXz);
    }
    // The resource name, not the raw int, goes into the message, so the exception names the
    // missing entry, for example textZzXz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
