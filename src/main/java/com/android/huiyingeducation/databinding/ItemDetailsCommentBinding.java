/*
 * Exposes the six required children of the item_details_comment layout: a CircleImageView avatar,
 * a LinearLayout and four TextViews, all under a RelativeLayout root. Inflation goes through the
 * two-argument-plus-flag inflate, which hands the root to bind. bind resolves the children one by
 * one in a fixed order, imageAvatar, layout, textContent, textLy, textName, textTime. It builds
 * the binding only if every one is present; otherwise it throws for the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.CircleImageView;

public final class ItemDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLy;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemDetailsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull LinearLayout layout,
      @NonNull TextView textContent, @NonNull TextView textLy, @NonNull TextView textName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.layout = layout;
    this.textContent = textContent;
    this.textLy = textLy;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the inflater does not attach, so the item
    // root is returned. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each search, a break leaves it naming the first absent child. If
    // only textLy were missing, for instance, the message would be built from R.id.textLy, and the
    // later lookups would not run.
    missingId: {
      id = R.id.imageAvatar;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment. A view
      // with this id but a different class throws ClassCastException rather than returning null.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textLy;
      TextView textLy = rootView.findViewById(id);
      if (textLy == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // All six children were found. The root must be a RelativeLayout for this cast.
      return new ItemDetailsCommentBinding((RelativeLayout) rootView, imageAvatar, layout,
          textContent, textLy, textName, textTime);
    }
    // The missing id is converted to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
