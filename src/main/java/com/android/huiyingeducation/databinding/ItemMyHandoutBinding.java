/*
 * Keeps typed references to one cover image and three text views under a LinearLayout root, so
 * callers can fill an item without searching the tree again. Both inflate overloads lead to bind.
 * bind looks up every view ID before building anything, so an instance either holds all four views
 * or is never created.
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
 * A view binding for the layout file "item_my_handout.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemMyHandoutBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final ImageView imageCover;

  public final TextView textDesc;

  public final TextView textJySl;

  public final TextView textTitle;

  /**
   * Only bind calls this, and only after each argument has been found non-null.
   */
  private ItemMyHandoutBinding(LinearLayout rootView, ImageView imageCover, TextView textDesc,
      TextView textJySl, TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textDesc = textDesc;
    this.textJySl = textJySl;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater ignores the root's layout_ attributes until the caller
   * adds the view somewhere.
   */
  public static ItemMyHandoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyHandoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but adding is done
    // separately so the inflated item, not the parent, is bound. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_handout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyHandoutBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If imageCover and textDesc exist but textJySl does not, id
      // still holds R.id.textJySl when the break runs.
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textJySl;
      TextView textJySl = rootView.findViewById(id);
      if (textJySl == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemMyHandoutBinding((LinearLayout) rootView, imageCover, textDesc, textJySl,
          textTitle);
    }
    // getResourceName turns the int ID into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
