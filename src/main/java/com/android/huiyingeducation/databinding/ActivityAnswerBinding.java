/*
 * Gives typed, final access to the ten views of the activity_answer layout: four ImageViews, the
 * layoutSc container, the included top bar, three TextViews and a ViewPager. Callers inflate the
 * layout through inflate, which passes the new root to bind, or call bind on a root they already
 * have. bind looks each view up once, in field order, wraps the top bar in a
 * LayoutPublicTopWhiteBinding, and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The fields are never reassigned, so they stay tied to the
 * tree bind was given.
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
import androidx.viewpager.widget.ViewPager;

import com.android.huiyingeducation.R;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSc;

  @NonNull
  public final ImageView imageSyt;

  @NonNull
  public final ImageView imageXyt;

  @NonNull
  public final LinearLayout layoutSc;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textDjt;

  @NonNull
  public final TextView textDtk;

  @NonNull
  public final TextView textQbtS;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageSc, @NonNull ImageView imageSyt, @NonNull ImageView imageXyt,
      @NonNull LinearLayout layoutSc, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull TextView textDjt, @NonNull TextView textDtk, @NonNull TextView textQbtS,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.image = image;
    this.imageSc = imageSc;
    this.imageSyt = imageSyt;
    this.imageXyt = imageXyt;
    this.layoutSc = layoutSc;
    this.layoutTop = layoutTop;
    this.textDjt = textDjt;
    this.textDtk = textDtk;
    this.textQbtS = textQbtS;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // findViewById also searches descendants and returns the first match; a match of the wrong
    // class fails the typed assignment with ClassCastException instead of reaching the missing-id
    // path.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSc;
      ImageView imageSc = rootView.findViewById(id);
      if (imageSc == null) {
        break missingId;
      }

      id = R.id.imageSyt;
      ImageView imageSyt = rootView.findViewById(id);
      if (imageSyt == null) {
        break missingId;
      }

      id = R.id.imageXyt;
      ImageView imageXyt = rootView.findViewById(id);
      if (imageXyt == null) {
        break missingId;
      }

      id = R.id.layoutSc;
      LinearLayout layoutSc = rootView.findViewById(id);
      if (layoutSc == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included layout is bound from its own root, so its inner views are reached through
      // layoutTop rather than as fields here.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textDjt;
      TextView textDjt = rootView.findViewById(id);
      if (textDjt == null) {
        break missingId;
      }

      id = R.id.textDtk;
      TextView textDtk = rootView.findViewById(id);
      if (textDtk == null) {
        break missingId;
      }

      id = R.id.textQbtS;
      TextView textQbtS = rootView.findViewById(id);
      if (textQbtS == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAnswerBinding((LinearLayout) rootView, image, imageSc, imageSyt, imageXyt,
          layoutSc, binding_layoutTop, textDjt, textDtk, textQbtS, viewPager);
    }
    // getResourceName yields the package-qualified entry, so a missing imageSc gives a message
    // ending in id/imageSc; with imageSc and viewPager both missing, only imageSc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
