/*
 * Gives typed access to the activity_get_yzm layout: a shared top bar, two text views and a
 * VerifyEditText input from the com.songsenior library. Both inflate overloads inflate the layout
 * and defer to bind. bind checks each id in order, wraps the top bar in its own nested binding,
 * and throws on the first absent view. If every view is present, it builds the instance through
 * the private constructor.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.songsenior.verifyedittext.VerifyEditText;

/**
 * Instances come only from bind, after every required view was found, so each field is non-null.
 */
public final class ActivityGetYzmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textPhone;

  /**
   * Typed as the library's VerifyEditText class, so a plain EditText with this id would fail the
   * lookup's implicit cast.
   */
  @NonNull
  public final VerifyEditText verifyEditText;

  private ActivityGetYzmBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textCode,
      @NonNull TextView textPhone, @NonNull VerifyEditText verifyEditText) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.textCode = textCode;
    this.textPhone = textPhone;
    this.verifyEditText = verifyEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetYzmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; addView attaches the root afterwards when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_yzm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetYzmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // Checked first, so a layout with no top bar is reported before any other absent view.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Wraps the include's root, so the bar's children are reached through this nested binding.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textCode;
      TextView textCode = rootView.findViewById(id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.verifyEditText;
      // The generic lookup casts to VerifyEditText; a view of another class with this id throws
      // ClassCastException instead of taking the null branch.
      VerifyEditText verifyEditText = rootView.findViewById(id);
      if (verifyEditText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityGetYzmBinding((LinearLayout) rootView, binding_layoutTop, textCode,
          textPhone, verifyEditText);
    }
    // Names the id left by the break, which is the first view absent in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
