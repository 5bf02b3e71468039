/*
 * Binds the activity_answer_details layout: the btnHdGs button, a CircleImageView, the included
 * top bar, a RecyclerView and four TextViews, each found once and kept in a public final field.
 * Either inflate overload builds the view tree without letting the inflater attach it, optionally
 * adds it to the parent, and hands it to bind. bind walks the ids in field order and returns a new
 * binding only when all eight are present; otherwise it throws with the resource name of the first
 * missing one.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.CircleImageView;

public final class ActivityAnswerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHdGs;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTime;

  private ActivityAnswerDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnHdGs,
      @NonNull CircleImageView imageAvatar, @NonNull LayoutPublicTopWhiteBinding layoutTop,
      @NonNull RecyclerView rvList, @NonNull TextView textNickname, @NonNull TextView textQuestion,
      @NonNull TextView textSource, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnHdGs = btnHdGs;
    this.imageAvatar = imageAvatar;
    this.layoutTop = layoutTop;
    this.rvList = rvList;
    this.textNickname = textNickname;
    this.textQuestion = textQuestion;
    this.textSource = textSource;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Breaking out of this block skips the return, leaving id on the view whose lookup just
    // failed.
    missingId: {
      id = R.id.btnHdGs;
      Button btnHdGs = rootView.findViewById(id);
      if (btnHdGs == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      // The lookup is typed as CircleImageView, so a view with this id of another class throws
      // ClassCastException here rather than being reported as missing.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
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

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textSource;
      TextView textSource = rootView.findViewById(id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; swapping two of
      // the same-typed TextViews here would still compile yet bind the wrong views.
      return new ActivityAnswerDetailsBinding((LinearLayout) rootView, btnHdGs, imageAvatar,
          binding_layoutTop, rvList, textNickname, textQuestion, textSource, textTime);
    }
    // For example, a layout without textTime reaches here with id set to R.id.textTime, so the
    // message ends in id/textTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
