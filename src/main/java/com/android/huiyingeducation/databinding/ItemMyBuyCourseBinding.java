/*
 * Gives typed access to the item_my_buy_course layout: four TextViews and two ImageViews under a
 * LinearLayout root. The inflate overloads inflate the layout without attaching it, attach it on
 * request, and pass the root to bind. bind checks the six children one after another and stops at
 * the first one missing, so only fully populated bindings are returned.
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

public final class ItemMyBuyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKsXx;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageYgq;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textYxq;

  private ItemMyBuyCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKsXx,
      @NonNull ImageView imageCover, @NonNull ImageView imageYgq, @NonNull TextView textDes,
      @NonNull TextView textTitle, @NonNull TextView textYxq) {
    this.rootView = rootView;
    this.btnKsXx = btnKsXx;
    this.imageCover = imageCover;
    this.imageYgq = imageYgq;
    this.textDes = textDes;
    this.textTitle = textTitle;
    this.textYxq = textYxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root that bind casts, while parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_my_buy_course, parent, false);
    // Attaching with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBuyCourseBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The order is btnKsXx, imageCover, imageYgq, textDes, textTitle, textYxq. If imageYgq and
    // textDes are both absent, the break fires at imageYgq, and textDes and the later views are
    // never looked up.
    missingId: {
      id = R.id.btnKsXx;
      // btnKsXx is typed as TextView, so any view under this id that is a TextView or one of its
      // subclasses passes.
      TextView btnKsXx = rootView.findViewById(id);
      if (btnKsXx == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageYgq;
      ImageView imageYgq = rootView.findViewById(id);
      if (imageYgq == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textYxq;
      TextView textYxq = rootView.findViewById(id);
      if (textYxq == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The root must be a LinearLayout, and
      // the arguments follow the constructor's parameter order.
      return new ItemMyBuyCourseBinding((LinearLayout) rootView, btnKsXx, imageCover, imageYgq,
          textDes, textTitle, textYxq);
    }
    // This is reached only through one of the six breaks. id names the single view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
