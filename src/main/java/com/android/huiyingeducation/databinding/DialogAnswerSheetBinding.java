/*
 * Gives typed access to the button, close icon and list of the dialog_answer_sheet layout. inflate
 * builds the view tree and hands it to bind. bind looks up the three children in order and builds
 * the binding only if none is missing; otherwise it throws, naming the first absent id. getRoot
 * returns the LinearLayout the binding was created from.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class DialogAnswerSheetBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJsDt;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private DialogAnswerSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnJsDt,
      @NonNull ImageView imageClose, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnJsDt = btnJsDt;
    this.imageClose = imageClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when requested, and a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result jumps past the return to the throw below. With btnJsDt present and
    // imageClose missing, id is R.id.imageClose when the block exits.
    missingId: {
      id = R.id.btnJsDt;
      Button btnJsDt = rootView.findViewById(id);
      if (btnJsDt == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Only reached when btnJsDt, imageClose and rvList were all found.
      return new DialogAnswerSheetBinding((LinearLayout) rootView, btnJsDt, imageClose, rvList);
    }
    // The resource name of the failing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
