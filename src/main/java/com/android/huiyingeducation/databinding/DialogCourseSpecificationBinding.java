/*
 * Gives typed access to the images, two lists and four text views of the
 * dialog_course_specification layout, which has a RelativeLayout root. Both inflate overloads
 * create the view tree and delegate to bind. bind looks up all eight children in a fixed order and
 * stops at the first missing one, reporting it by resource name. When all eight are present, it
 * builds the binding through the private constructor. The fields never change afterwards, and
 * getRoot returns the RelativeLayout.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class DialogCourseSpecificationBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this one is a RelativeLayout; bind casts to it, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCourseCover;

  @NonNull
  public final RecyclerView rvClassSort;

  @NonNull
  public final RecyclerView rvSubjectSort;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so construction goes only through bind and all eight arguments are non-null lookup
   * results.
   */
  private DialogCourseSpecificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageCourseCover,
      @NonNull RecyclerView rvClassSort, @NonNull RecyclerView rvSubjectSort,
      @NonNull TextView textConfirm, @NonNull TextView textContent, @NonNull TextView textPrice,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageCourseCover = imageCourseCover;
    this.rvClassSort = rvClassSort;
    this.rvSubjectSort = rvSubjectSort;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call; when it is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_course_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseSpecificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order listed, and the first null breaks out with id pointing at it.
    // Example: imageClose and imageCourseCover found, rvClassSort missing, so id is
    // R.id.rvClassSort and the five later views are not searched.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageCourseCover;
      ImageView imageCourseCover = rootView.findViewById(id);
      if (imageCourseCover == null) {
        break missingId;
      }

      id = R.id.rvClassSort;
      RecyclerView rvClassSort = rootView.findViewById(id);
      if (rvClassSort == null) {
        break missingId;
      }

      id = R.id.rvSubjectSort;
      RecyclerView rvSubjectSort = rootView.findViewById(id);
      if (rvSubjectSort == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all eight views are found.
      return new DialogCourseSpecificationBinding((RelativeLayout) rootView, imageClose,
          imageCourseCover, rvClassSort, rvSubjectSort, textConfirm, textContent, textPrice,
          textTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
