/*
 * Gives typed access to the twelve child views of the item_student_notes layout under its
 * RelativeLayout root: a CircleImageView, an ImageView, three LinearLayouts and seven TextViews.
 * Both inflate overloads end in bind, the only path to the private constructor. bind walks the ids
 * in a fixed order, stops at the first one absent, and throws with its resource name. When every
 * lookup succeeds, it passes all twelve views to the constructor in the same order as the fields.
 * Adding a view to the layout means extending the field list, the constructor and bind together.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.CircleImageView;

public final class ItemStudentNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view found under imageAvatar must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageLike;

  /**
   * A LinearLayout child named layout; the root itself is the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutMine;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView textMeSign;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  /**
   * Arguments arrive in the order bind looks them up, and each is stored as is.
   */
  private ItemStudentNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageLike,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutMine, @NonNull TextView textContent,
      @NonNull TextView textDelete, @NonNull TextView textEdit, @NonNull TextView textLikeNum,
      @NonNull TextView textMeSign, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageLike = imageLike;
    this.layout = layout;
    this.layoutLike = layoutLike;
    this.layoutMine = layoutMine;
    this.textContent = textContent;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textLikeNum = textLikeNum;
    this.textMeSign = textMeSign;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The attach flag is handled by the
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_student_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentNotesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      // Lookups run in field order, so for a layout lacking both textEdit and textTime the
      // exception names textEdit.
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutMine;
      LinearLayout layoutMine = rootView.findViewById(id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textLikeNum;
      TextView textLikeNum = rootView.findViewById(id);
      if (textLikeNum == null) {
        break missingId;
      }

      id = R.id.textMeSign;
      TextView textMeSign = rootView.findViewById(id);
      if (textMeSign == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a different root type throws ClassCastException.
      return new ItemStudentNotesBinding((RelativeLayout) rootView, imageAvatar, imageLike, layout,
          layoutLike, layoutMine, textContent, textDelete, textEdit, textLikeNum, textMeSign,
          textName, textTime);
    }
    // Only reached by a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
