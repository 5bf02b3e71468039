/*
 * Gives typed access to the two lists and the confirm text of the dialog_change_course layout.
 * inflate creates the view tree and calls bind. bind finds rvClass, rvCourse and textConfirm in
 * that order and throws at the first one that is absent. The finished binding keeps final
 * references, and getRoot returns the LinearLayout it was bound from.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class DialogChangeCourseBinding implements ViewBinding {
  /**
   * The root has to be a LinearLayout, since bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView textConfirm;

  /**
   * Callable only from bind, after all three lookups return non-null.
   */
  private DialogChangeCourseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvCourse, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.rvClass = rvClass;
    this.rvCourse = rvCourse;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is done below, and asking for it
    // without a parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_change_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first null lookup, control breaks to the throw and id names that view. If rvClass is
    // missing, rvCourse and textConfirm are never searched.
    missingId: {
      id = R.id.rvClass;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // Reached only when all three views exist in the root's subtree.
      return new DialogChangeCourseBinding((LinearLayout) rootView, rvClass, rvCourse, textConfirm);
    }
    // Reports the missing view by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
