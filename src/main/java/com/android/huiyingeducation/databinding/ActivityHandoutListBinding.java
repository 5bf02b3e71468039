/*
 * Binds the activity_handout_list layout's views to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * layoutTop child in its own LayoutPublicTopWhiteBinding. It constructs the holder only after
 * every lookup succeeds. When a child is absent, bind stops at the first gap and throws, so a
 * returned instance never carries a null field.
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

public final class ActivityHandoutListBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCourseCover;

  /**
   * Kept as a nested binding, so the included top bar's children are reached through it rather
   * than through a raw View.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textName;

  private ActivityHandoutListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCourseCover, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvList, @NonNull TextView textDes, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageCourseCover = imageCourseCover;
    this.layoutTop = layoutTop;
    this.rvList = rvList;
    this.textDes = textDes;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, so bind
    // receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_handout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoutListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // For example, if textDes and textName are both absent, the message names textDes because it
    // is checked first.
    missingId: {
      id = R.id.imageCourseCover;
      ImageView imageCourseCover = rootView.findViewById(id);
      if (imageCourseCover == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHandoutListBinding((LinearLayout) rootView, imageCourseCover,
          binding_layoutTop, rvList, textDes, textName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
