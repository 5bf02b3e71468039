/*
 * Gives typed access to the frag_exam_details layout: an ImageView, a nested LinearLayout, a
 * RatingBar, two RecyclerViews and ten TextViews under a LinearLayout root. bind resolves all
 * fifteen children by ID before it constructs anything, and throws on the first one missing,
 * naming its resource. Both inflate overloads build the tree and pass it to bind. The constructor
 * takes every view, so fields, constructor parameters and lookups must stay aligned.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * ViewBinding for {@code frag_exam_details.xml}
 */
public final class FragExamDetailsBinding implements ViewBinding {
  /**
   * The root is never looked up by ID; bind gets it from its argument through a LinearLayout cast.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageZqCw;

  /**
   * A LinearLayout separate from the root, found by its own ID under it.
   */
  @NonNull public final LinearLayout layoutAnswer;

  /**
   * Typed as RatingBar, so the view with this ID must be a RatingBar or a subclass for the
   * lookup's implicit cast to succeed.
   */
  @NonNull public final RatingBar rating;

  @NonNull public final RecyclerView rvAnswerOption;

  @NonNull public final RecyclerView rvDyList;

  @NonNull public final TextView textCkGd;

  @NonNull public final TextView textJx;

  @NonNull public final TextView textNdDa;

  @NonNull public final TextView textQuestionTitle;

  @NonNull public final TextView textSource;

  @NonNull public final TextView textTj;

  @NonNull public final TextView textWyTw;

  @NonNull public final TextView textXyBj;

  @NonNull public final TextView textZj;

  @NonNull public final TextView textZqDa;

  /**
   * Parameter order matches the call at the end of bind. Many parameters share the TextView type,
   * so swapping two would still compile but bind the wrong views to the fields.
   */
  private FragExamDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageZqCw,
      @NonNull LinearLayout layoutAnswer, @NonNull RatingBar rating,
      @NonNull RecyclerView rvAnswerOption, @NonNull RecyclerView rvDyList,
      @NonNull TextView textCkGd, @NonNull TextView textJx, @NonNull TextView textNdDa,
      @NonNull TextView textQuestionTitle, @NonNull TextView textSource, @NonNull TextView textTj,
      @NonNull TextView textWyTw, @NonNull TextView textXyBj, @NonNull TextView textZj,
      @NonNull TextView textZqDa) {
    this.rootView = rootView;
    this.imageZqCw = imageZqCw;
    this.layoutAnswer = layoutAnswer;
    this.rating = rating;
    this.rvAnswerOption = rvAnswerOption;
    this.rvDyList = rvDyList;
    this.textCkGd = textCkGd;
    this.textJx = textJx;
    this.textNdDa = textNdDa;
    this.textQuestionTitle = textQuestionTitle;
    this.textSource = textSource;
    this.textTj = textTj;
    this.textWyTw = textWyTw;
    this.textXyBj = textXyBj;
    this.textZj = textZj;
    this.textZqDa = textZqDa;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragExamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragExamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. The later addView requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_exam_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragExamDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // id is updated before each findViewById, so the error reports the view that failed. Lookups
    // follow the alphabetical order of the field names, which decides which view is reported when
    // several are absent.
    missingId: {
      id = R.id.imageZqCw;
      ImageView imageZqCw = rootView.findViewById(id);
      if (imageZqCw == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = rootView.findViewById(id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvAnswerOption;
      RecyclerView rvAnswerOption = rootView.findViewById(id);
      if (rvAnswerOption == null) {
        break missingId;
      }

      id = R.id.rvDyList;
      RecyclerView rvDyList = rootView.findViewById(id);
      if (rvDyList == null) {
        break missingId;
      }

      // Ten TextView lookups follow. For example, if textCkGd through textSource resolve but
      // textTj does not, id equals R.id.textTj at the break and the remaining four views are never
      // searched.
      id = R.id.textCkGd;
      TextView textCkGd = rootView.findViewById(id);
      if (textCkGd == null) {
        break missingId;
      }

      id = R.id.textJx;
      TextView textJx = rootView.findViewById(id);
      if (textJx == null) {
        break missingId;
      }

      id = R.id.textNdDa;
      TextView textNdDa = rootView.findViewById(id);
      if (textNdDa == null) {
        break missingId;
      }

      id = R.id.textQuestionTitle;
      TextView textQuestionTitle = rootView.findViewById(id);
      if (textQuestionTitle == null) {
        break missingId;
      }

      id = R.id.textSource;
      TextView textSource = rootView.findViewById(id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.textTj;
      TextView textTj = rootView.findViewById(id);
      if (textTj == null) {
        break missingId;
      }

      id = R.id.textWyTw;
      TextView textWyTw = rootView.findViewById(id);
      if (textWyTw == null) {
        break missingId;
      }

      id = R.id.textXyBj;
      TextView textXyBj = rootView.findViewById(id);
      if (textXyBj == null) {
        break missingId;
      }

      id = R.id.textZj;
      TextView textZj = rootView.findViewById(id);
      if (textZj == null) {
        break missingId;
      }

      id = R.id.textZqDa;
      TextView textZqDa = rootView.findViewById(id);
      if (textZqDa == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new FragExamDetailsBinding((LinearLayout) rootView, imageZqCw, layoutAnswer, rating,
          rvAnswerOption, rvDyList, textCkGd, textJx, textNdDa, textQuestionTitle, textSource,
          textTj, textWyTw, textXyBj, textZj, textZqDa);
    }
    // Built from the id of the failed lookup, so the message names the first missing view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
