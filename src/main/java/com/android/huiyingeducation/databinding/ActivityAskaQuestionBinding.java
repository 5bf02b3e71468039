/*
 * Wraps the activity_aska_question layout's EditText and included top bar in typed final fields
 * behind getRoot. inflate builds the tree and calls bind; bind finds editContent, then layoutTop,
 * binding the latter as a LayoutPublicTopWhiteBinding, and throws with the resource name of
 * whichever is absent first.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityAskaQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  private ActivityAskaQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityAskaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; whether the root is added to it is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.activity_aska_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskaQuestionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // editContent is checked before layoutTop, so a layout lacking both reports editContent.
    missingId: {
      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      // Casting the root requires it to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAskaQuestionBinding((LinearLayout) rootView, editContent,
          binding_layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
