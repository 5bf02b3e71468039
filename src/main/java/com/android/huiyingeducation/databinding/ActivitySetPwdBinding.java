/*
 * Inflates or wraps the activity_set_pwd layout and exposes its two EditText views, two ImageView
 * views and the layoutTop container as final fields. Both inflate overloads end in bind. bind
 * finds each view under the root in a fixed order and builds the binding only when all five are
 * present; otherwise it throws, naming the first missing id.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editConfirmPwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final LinearLayout layoutTop;

  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText editConfirmPwd,
      @NonNull EditText editPwd, @NonNull ImageView imageBack, @NonNull ImageView imageNext,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.editConfirmPwd = editConfirmPwd;
    this.editPwd = editPwd;
    this.imageBack = imageBack;
    this.imageNext = imageNext;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for adding the returned root to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned and handed to bind;
    // addView then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // On a break, control resumes after this block with id set to the lookup that returned null.
    missingId: {
      id = R.id.editConfirmPwd;
      EditText editConfirmPwd = (EditText) rootView.findViewById(id);
      if (editConfirmPwd == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = (EditText) rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageNext;
      ImageView imageNext = (ImageView) rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Here layoutTop is cast to a LinearLayout, unlike ActivitySetBinding where the same id
      // wraps an included layout; a view of another type under this id throws ClassCastException.
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast requires a
      // LinearLayout root.
      return new ActivitySetPwdBinding((LinearLayout) rootView, editConfirmPwd, editPwd, imageBack,
          imageNext, layoutTop);
    }
    // Example: if editPwd is missing, editConfirmPwd was already found, id equals R.id.editPwd,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
