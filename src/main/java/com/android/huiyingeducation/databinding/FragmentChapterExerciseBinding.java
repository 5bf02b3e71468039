/*
 * Holds the root LinearLayout of R.layout.fragment_chapter_exercise and exposes no child views.
 * Both inflate overloads end in bind, which only checks for null and casts, and getRoot hands back
 * that same root.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class FragmentChapterExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChapterExerciseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but false keeps the inflated root as the return value, so
    // bind gets the LinearLayout. If parent is null while attachToParent is true, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_chapter_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterExerciseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChapterExerciseBinding((LinearLayout) rootView);
  }
}
