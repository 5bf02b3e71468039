/*
 * Binds one ImageView and one TextView inside a list item whose root is a LinearLayout. inflate
 * builds the view tree and passes it to bind. bind finds both views by ID and returns them
 * together, or throws an exception naming the first missing ID.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for the layout file "item_recent_learning.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemRecentLearningBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final ImageView imageCourseCover;

  public final TextView textCourseName;

  /**
   * Only bind calls this, after confirming both views exist.
   */
  private ItemRecentLearningBinding(LinearLayout rootView, ImageView imageCourseCover,
      TextView textCourseName) {
    this.rootView = rootView;
    this.imageCourseCover = imageCourseCover;
    this.textCourseName = textCourseName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied at inflation time.
   */
  public static ItemRecentLearningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecentLearningBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so the inflated item is
    // what gets bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_recent_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecentLearningBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The image is checked first. If both views are missing, the message names imageCourseCover
      // only.
      id = R.id.imageCourseCover;
      ImageView imageCourseCover = rootView.findViewById(id);
      if (imageCourseCover == null) {
        break missingId;
      }

      id = R.id.textCourseName;
      TextView textCourseName = rootView.findViewById(id);
      if (textCourseName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemRecentLearningBinding((LinearLayout) rootView, imageCourseCover,
          textCourseName);
    }
    // id holds the ID of whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
