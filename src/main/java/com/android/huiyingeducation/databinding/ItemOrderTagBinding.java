package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for the layout file "item_order_tag.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemOrderTagBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final RelativeLayout rootView;

  public final TextView textDes;

  /**
   * Private; reached only through bind, with a non-null textDes.
   */
  private ItemOrderTagBinding(RelativeLayout rootView, TextView textDes) {
    this.rootView = rootView;
    this.textDes = textDes;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps bind working on the item root, and the parent still gives that root
    // layout params.
    View root = inflater.inflate(R.layout.item_order_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderTagBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted items, this root must be a RelativeLayout; any other class
      // throws ClassCastException.
      return new ItemOrderTagBinding((RelativeLayout) rootView, textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
