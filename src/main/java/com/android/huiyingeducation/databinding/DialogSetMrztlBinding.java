/*
 * Typed handle on the dialog_set_mrztl layout, whose LinearLayout root holds a Button, an
 * EditText, an ImageView and a RecyclerView. bind resolves these by ID in declaration order and
 * throws a NullPointerException carrying the resource name of the first one absent. The inflate
 * overloads only produce the view tree and delegate to bind. No state is kept beyond the final
 * view references.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * ViewBinding for {@code dialog_set_mrztl.xml}
 */
public final class DialogSetMrztlBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so a layout whose top element is not a LinearLayout cannot
   * be bound.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnConfirm;

  @NonNull public final EditText editNum;

  @NonNull public final ImageView imageClose;

  @NonNull public final RecyclerView rvList;

  private DialogSetMrztlBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText editNum, @NonNull ImageView imageClose, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editNum = editNum;
    this.imageClose = imageClose;
    this.rvList = rvList;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetMrztlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetMrztlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params during inflation. Attaching is a
    // separate step and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_set_mrztl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetMrztlBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // If btnConfirm and editNum resolve but imageClose returns null, id still equals
    // R.id.imageClose at the break. rvList is never looked up, and the thrown message names
    // imageClose.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editNum;
      EditText editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // rvList must be a RecyclerView in the layout. A different class with this ID fails the
      // implicit cast at assignment instead of reaching the missing-view path.
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogSetMrztlBinding((LinearLayout) rootView, btnConfirm, editNum, imageClose,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
