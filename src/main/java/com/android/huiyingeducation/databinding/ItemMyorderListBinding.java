/*
 * Binds sixteen views of an order list item under a LinearLayout root: two Buttons, an ImageView,
 * a RelativeLayout, two nested LinearLayouts, a RecyclerView and nine TextViews. inflate builds
 * the tree and delegates to bind. bind resolves every ID before constructing anything, so an
 * instance has either all sixteen references or none. Callers get the item view from getRoot and
 * fill it in through the public final fields, which are never reassigned.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for the layout file "item_myorder_list.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemMyorderListBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final Button btnQjs;

  public final Button btnQxDd;

  public final ImageView imageOrderPicture;

  public final RelativeLayout layout;

  public final LinearLayout layoutGiveJz;

  public final LinearLayout layoutGiveT;

  /**
   * This class only exposes the nested list. It attaches no adapter or layout manager, so the
   * caller must set both before any rows appear.
   */
  public final RecyclerView rvTags;

  public final TextView textGiveJzName;

  public final TextView textGiveJzPrice;

  public final TextView textGiveName;

  public final TextView textGivePrice;

  public final TextView textOrderNo;

  public final TextView textOrderStatus;

  public final TextView textPrice;

  public final TextView textTitle;

  public final TextView textYxq;

  /**
   * The parameter order matches the field order and the lookup order in bind. Swapping two
   * arguments of the same type, such as textGiveName and textGivePrice, would still compile but
   * would bind the wrong views.
   */
  private ItemMyorderListBinding(LinearLayout rootView, Button btnQjs, Button btnQxDd,
      ImageView imageOrderPicture, RelativeLayout layout, LinearLayout layoutGiveJz,
      LinearLayout layoutGiveT, RecyclerView rvTags, TextView textGiveJzName,
      TextView textGiveJzPrice, TextView textGiveName, TextView textGivePrice,
      TextView textOrderNo, TextView textOrderStatus, TextView textPrice, TextView textTitle,
      TextView textYxq) {
    this.rootView = rootView;
    this.btnQjs = btnQjs;
    this.btnQxDd = btnQxDd;
    this.imageOrderPicture = imageOrderPicture;
    this.layout = layout;
    this.layoutGiveJz = layoutGiveJz;
    this.layoutGiveT = layoutGiveT;
    this.rvTags = rvTags;
    this.textGiveJzName = textGiveJzName;
    this.textGiveJzPrice = textGiveJzPrice;
    this.textGiveName = textGiveName;
    this.textGivePrice = textGivePrice;
    this.textOrderNo = textOrderNo;
    this.textOrderStatus = textOrderStatus;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
    this.textYxq = textYxq;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped until the view is added
   * to a container.
   */
  public static ItemMyorderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyorderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is supplied for layout params only. Adding is done separately so the returned
    // binding wraps the item, not the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_myorder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyorderListBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The first null ends the scan, so each exception reports only one missing view. For example,
    // if layoutGiveT and textYxq are both absent, the message names only layoutGiveT.
    missingId: {
      id = R.id.btnQjs;
      Button btnQjs = rootView.findViewById(id);
      if (btnQjs == null) {
        break missingId;
      }

      id = R.id.btnQxDd;
      Button btnQxDd = rootView.findViewById(id);
      if (btnQxDd == null) {
        break missingId;
      }

      id = R.id.imageOrderPicture;
      ImageView imageOrderPicture = rootView.findViewById(id);
      if (imageOrderPicture == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutGiveJz;
      LinearLayout layoutGiveJz = rootView.findViewById(id);
      if (layoutGiveJz == null) {
        break missingId;
      }

      id = R.id.layoutGiveT;
      LinearLayout layoutGiveT = rootView.findViewById(id);
      if (layoutGiveT == null) {
        break missingId;
      }

      id = R.id.rvTags;
      // findViewById is generic, so the type comes from this local variable. A view that has this
      // ID but is not a RecyclerView raises ClassCastException instead of the missing-ID error.
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.textGiveJzName;
      TextView textGiveJzName = rootView.findViewById(id);
      if (textGiveJzName == null) {
        break missingId;
      }

      id = R.id.textGiveJzPrice;
      TextView textGiveJzPrice = rootView.findViewById(id);
      if (textGiveJzPrice == null) {
        break missingId;
      }

      id = R.id.textGiveName;
      TextView textGiveName = rootView.findViewById(id);
      if (textGiveName == null) {
        break missingId;
      }

      id = R.id.textGivePrice;
      TextView textGivePrice = rootView.findViewById(id);
      if (textGivePrice == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      TextView textOrderNo = rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.textOrderStatus;
      TextView textOrderStatus = rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textYxq;
      TextView textYxq = rootView.findViewById(id);
      if (textYxq == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded by this point. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemMyorderListBinding((LinearLayout) rootView, btnQjs, btnQxDd, imageOrderPicture,
          layout, layoutGiveJz, layoutGiveT, rvTags, textGiveJzName, textGiveJzPrice, textGiveName,
          textGivePrice, textOrderNo, textOrderStatus, textPrice, textTitle, textYxq);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
