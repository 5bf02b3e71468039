/*
 * Gives typed access to the item_teacher_desc layout: a LinearLayout root holding an ImageView and
 * four TextViews (textDesc, textHy, textMyd, textName). The inflate overloads inflate the layout,
 * optionally add it to a parent, and delegate to bind, the only caller of the private constructor.
 * bind looks up the five ids in field order and builds the object only when every one resolves.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemTeacherDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: set once by the constructor and non-null whenever bind returns.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHy;

  @NonNull
  public final TextView textMyd;

  @NonNull
  public final TextView textName;

  private ItemTeacherDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar,
      @NonNull TextView textDesc, @NonNull TextView textHy, @NonNull TextView textMyd,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textDesc = textDesc;
    this.textHy = textHy;
    this.textMyd = textMyd;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_desc, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.imageAvatar;
      ImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textHy;
      TextView textHy = rootView.findViewById(id);
      if (textHy == null) {
        break missingId;
      }

      // If only textMyd is missing, the four earlier lookups succeed and the exception names
      // textMyd; textName is never checked.
      id = R.id.textMyd;
      TextView textMyd = rootView.findViewById(id);
      if (textMyd == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ItemTeacherDescBinding((LinearLayout) rootView, imageAvatar, textDesc, textHy,
          textMyd, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
