/*
 * Gives typed access to the item_handout_list layout: a Button, an ImageView and three TextViews
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind resolves btnXz,
 * imageJy, textName, textSize and textXzZt in that order, and builds the holder only when all five
 * exist. Otherwise it throws with the name of the first absent view.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * 课程讲义列表子项
 */
public final class ItemHandoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnXz;

  @NonNull
  public final ImageView imageJy;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textXzZt;

  private ItemHandoutListBinding(@NonNull LinearLayout rootView, @NonNull Button btnXz,
      @NonNull ImageView imageJy, @NonNull TextView textName, @NonNull TextView textSize,
      @NonNull TextView textXzZt) {
    this.rootView = rootView;
    this.btnXz = btnXz;
    this.imageJy = imageJy;
    this.textName = textName;
    this.textSize = textSize;
    this.textXzZt = textXzZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_handout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandoutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id first, so a break pinpoints the first missing child. For example, if
    // imageJy is absent, id equals R.id.imageJy and textName, textSize and textXzZt are not
    // searched.
    missingId: {
      id = R.id.btnXz;
      // Unlike some sibling layouts, this one must use a Button, or a subclass of it, for btnXz. A
      // plain TextView with this id throws ClassCastException at this assignment.
      Button btnXz = rootView.findViewById(id);
      if (btnXz == null) {
        break missingId;
      }

      id = R.id.imageJy;
      ImageView imageJy = rootView.findViewById(id);
      if (imageJy == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textXzZt;
      TextView textXzZt = rootView.findViewById(id);
      if (textXzZt == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires a LinearLayout root.
      return new ItemHandoutListBinding((LinearLayout) rootView, btnXz, imageJy, textName, textSize,
          textXzZt);
    }
    // The failing id is converted to its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
