/*
 * Gives typed access to the three views of the item_hytt layout, an ImageView and two TextViews
 * under a LinearLayout root. Both inflate overloads lead to bind. bind looks up each child by id
 * and either builds the binding or throws, so a finished instance always holds non-null views.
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

public final class ItemHyttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNewsPic;

  @NonNull
  public final TextView textNewTitle;

  @NonNull
  public final TextView textTimeAndReadNum;

  private ItemHyttBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNewsPic,
      @NonNull TextView textNewTitle, @NonNull TextView textTimeAndReadNum) {
    this.rootView = rootView;
    this.imageNewsPic = imageNewsPic;
    this.textNewTitle = textNewTitle;
    this.textTimeAndReadNum = textTimeAndReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHyttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHyttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind needs. Passing true
    // would return the parent instead. The parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.item_hytt, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHyttBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // id is overwritten before each lookup. If imageNewsPic is found but textNewTitle is not, the
    // break leaves id at R.id.textNewTitle, so the error names textNewTitle. textTimeAndReadNum is
    // then never looked up.
    missingId: {
      id = R.id.imageNewsPic;
      ImageView imageNewsPic = rootView.findViewById(id);
      if (imageNewsPic == null) {
        break missingId;
      }

      id = R.id.textNewTitle;
      TextView textNewTitle = rootView.findViewById(id);
      if (textNewTitle == null) {
        break missingId;
      }

      id = R.id.textTimeAndReadNum;
      TextView textTimeAndReadNum = rootView.findViewById(id);
      if (textTimeAndReadNum == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The cast requires the layout root to
      // be a LinearLayout, and any other root type throws ClassCastException here.
      return new ItemHyttBinding((LinearLayout) rootView, imageNewsPic, textNewTitle,
          textTimeAndReadNum);
    }
    // This is reached only through a break. getResourceName turns the failed id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
