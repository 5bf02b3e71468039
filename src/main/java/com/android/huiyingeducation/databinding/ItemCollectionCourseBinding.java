/*
 * Binds the item_collection_course layout: a LinearLayout root with buttons btnBuy and btnDetails,
 * images imageCover and imageSelect, and text views textName and textPrice. Inflation goes through
 * either inflate overload into bind, and bind can also wrap a root inflated elsewhere. It resolves
 * all six children by ID and throws on the first one it cannot find.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemCollectionCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  private ItemCollectionCourseBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnDetails, @NonNull ImageView imageCover, @NonNull ImageView imageSelect,
      @NonNull TextView textName, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnDetails = btnDetails;
    this.imageCover = imageCover;
    this.imageSelect = imageSelect;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled after inflation because inflate with true would return the parent, and
    // bind must get the layout's root.
    View root = inflater.inflate(R.layout.item_collection_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups follow declaration order from btnBuy to textPrice. If imageCover is missing, id
    // stays at imageCover, and imageSelect, textName and textPrice are never searched.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      Button btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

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

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemCollectionCourseBinding((LinearLayout) rootView, btnBuy, btnDetails,
          imageCover, imageSelect, textName, textPrice);
    }
    // Turns the failed ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
