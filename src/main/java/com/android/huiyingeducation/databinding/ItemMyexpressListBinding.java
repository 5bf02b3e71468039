/*
 * Binds a Button, a RelativeLayout and a title TextView inside a list item whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind finds the three views by
 * ID in order and returns them together, or throws an exception naming the first ID it could not
 * find.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for the layout file "item_myexpress_list.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemMyexpressListBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final Button btnCkWl;

  public final RelativeLayout layout;

  public final TextView textTitle;

  private ItemMyexpressListBinding(LinearLayout rootView, Button btnCkWl, RelativeLayout layout,
      TextView textTitle) {
    this.rootView = rootView;
    this.btnCkWl = btnCkWl;
    this.layout = layout;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, and the caller attaches the
   * returned root itself.
   */
  public static ItemMyexpressListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyexpressListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated item as the value passed to
    // bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_myexpress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyexpressListBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCkWl;
      Button btnCkWl = rootView.findViewById(id);
      if (btnCkWl == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // If all three IDs are found but the root is not a LinearLayout, the cast throws
      // ClassCastException.
      return new ItemMyexpressListBinding((LinearLayout) rootView, btnCkWl, layout, textTitle);
    }
    // This line is reached only through a break. For example, if btnCkWl is found but layout is
    // not, id is R.id.layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
