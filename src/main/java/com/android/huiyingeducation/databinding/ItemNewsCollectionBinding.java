/*
 * Binds two ImageViews and two TextViews inside a list item whose root is a LinearLayout. The
 * static inflate overloads create the view tree and pass it to bind. bind checks the four IDs in
 * turn and returns an instance holding all of them, or throws an exception naming the first one
 * absent.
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
 * A view binding for the layout file "item_news_collection.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemNewsCollectionBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final ImageView imageCover;

  public final ImageView imageSelect;

  public final TextView textTimeAndReadNum;

  public final TextView textTitle;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ItemNewsCollectionBinding(LinearLayout rootView, ImageView imageCover,
      ImageView imageSelect, TextView textTimeAndReadNum, TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageSelect = imageSelect;
    this.textTimeAndReadNum = textTimeAndReadNum;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root's layout_ attributes are therefore not resolved, and
   * nothing is attached.
   */
  public static ItemNewsCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewsCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent gives matching layout params. Attaching manually keeps the inflated
    // item as the bound root. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_news_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewsCollectionBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error report. If imageCover exists but imageSelect does not,
      // the break leaves id set to R.id.imageSelect.
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.textTimeAndReadNum;
      TextView textTimeAndReadNum = rootView.findViewById(id);
      if (textTimeAndReadNum == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout. Any other root throws
      // ClassCastException even though every ID was found.
      return new ItemNewsCollectionBinding((LinearLayout) rootView, imageCover, imageSelect,
          textTimeAndReadNum, textTitle);
    }
    // Reached only through a break, so id always names a view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
