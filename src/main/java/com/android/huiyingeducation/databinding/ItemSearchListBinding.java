package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for the layout file "item_search_list.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemSearchListBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final TextView textSearchContent;

  /**
   * Private; only bind creates it, with a non-null textSearchContent.
   */
  private ItemSearchListBinding(LinearLayout rootView, TextView textSearchContent) {
    this.rootView = rootView;
    this.textSearchContent = textSearchContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchListBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.textSearchContent;
      TextView textSearchContent = rootView.findViewById(id);
      if (textSearchContent == null) {
        break missingId;
      }

      return new ItemSearchListBinding((LinearLayout) rootView, textSearchContent);
    }
    // With a single lookup, this message can only name textSearchContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
