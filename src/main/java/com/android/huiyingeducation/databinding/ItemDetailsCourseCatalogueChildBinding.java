/*
 * Binds the item_details_course_catalogue_child layout, a LinearLayout root holding an ImageView
 * and two TextViews. The root is also exposed as layoutNode. inflate creates the tree and hands it
 * to bind, which looks up imageLockPlay, textChildName and textSort in that order. bind returns
 * the binding only when all three exist; otherwise it throws an exception naming the first one
 * missing.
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

/**
 * 课程详情目录子项
 */
public final class ItemDetailsCourseCatalogueChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLockPlay;

  @NonNull
  public final LinearLayout layoutNode;

  @NonNull
  public final TextView textChildName;

  @NonNull
  public final TextView textSort;

  private ItemDetailsCourseCatalogueChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLockPlay, @NonNull LinearLayout layoutNode,
      @NonNull TextView textChildName, @NonNull TextView textSort) {
    this.rootView = rootView;
    this.imageLockPlay = imageLockPlay;
    this.layoutNode = layoutNode;
    this.textChildName = textChildName;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCourseCatalogueChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCourseCatalogueChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the item root. A true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_details_course_catalogue_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCourseCatalogueChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search means a break carries the failing id. If textChildName were
    // absent, id would equal R.id.textChildName at the throw.
    missingId: {
      id = R.id.imageLockPlay;
      ImageView imageLockPlay = rootView.findViewById(id);
      if (imageLockPlay == null) {
        break missingId;
      }

      // layoutNode is the root itself, so it needs no lookup and cannot be missing. It also leaves
      // id unchanged between the surrounding checks. A non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout layoutNode = (LinearLayout) rootView;

      id = R.id.textChildName;
      TextView textChildName = rootView.findViewById(id);
      if (textChildName == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      // layoutNode and rootView are the same object, so getRoot() and the layoutNode field return
      // one view.
      return new ItemDetailsCourseCatalogueChildBinding((LinearLayout) rootView, imageLockPlay,
          layoutNode, textChildName, textSort);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
