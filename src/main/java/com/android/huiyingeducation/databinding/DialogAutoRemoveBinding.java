/*
 * Gives typed access to the count text, two images and the list of the dialog_auto_remove layout.
 * Both inflate overloads end in bind. bind searches the root's subtree for each id in a fixed
 * order, stops at the first miss and throws. When all four views are found, it casts the root to
 * LinearLayout and stores them in final fields. getRoot returns that root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class DialogAutoRemoveBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so any TextView subclass placed under this id satisfies
   * the binding.
   */
  @NonNull
  public final TextView editNum;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so an instance always holds four non-null child views.
   */
  private DialogAutoRemoveBinding(@NonNull LinearLayout rootView, @NonNull TextView editNum,
      @NonNull ImageView imageClose, @NonNull ImageView imageSelect,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.imageClose = imageClose;
    this.imageSelect = imageSelect;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens in the next step, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_auto_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoRemoveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing view leaves this block with id set to its id. Example: editNum and
    // imageClose found, imageSelect missing, so the message names imageSelect and rvList is never
    // looked up.
    missingId: {
      id = R.id.editNum;
      TextView editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point.
      return new DialogAutoRemoveBinding((LinearLayout) rootView, editNum, imageClose, imageSelect,
          rvList);
    }
    // The stored id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
