/*
 * Gives typed access to the views of the item_answer_details layout: an avatar, a like icon and
 * four text views under a LinearLayout root. Both inflate methods build the tree and hand its root
 * to bind. bind finds each child by ID and either returns a new instance or throws. bind can also
 * be called on a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.CircleImageView;

public final class ItemAnswerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final TextView textDa;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemAnswerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageLike,
      @NonNull TextView textDa, @NonNull TextView textLikeNum, @NonNull TextView textName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageLike = imageLike;
    this.textDa = textDa;
    this.textLikeNum = textLikeNum;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is needed, because with true LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong view. The parent is still given so that
    // layout params are generated for it.
    View root = inflater.inflate(R.layout.item_answer_details, parent, false);
    // parent is dereferenced on this path, so a true flag must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order and each failure breaks out. If textDa and textTime are both
    // absent, id is left at textDa, and that is the one reported.
    missingId: {
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.textDa;
      TextView textDa = rootView.findViewById(id);
      if (textDa == null) {
        break missingId;
      }

      id = R.id.textLikeNum;
      TextView textLikeNum = rootView.findViewById(id);
      if (textLikeNum == null) {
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

      // The cast requires the inflated root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new ItemAnswerDetailsBinding((LinearLayout) rootView, imageAvatar, imageLike, textDa,
          textLikeNum, textName, textTime);
    }
    // getResourceName renders the failing ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
