/*
 * Holds the views of the item_signin_date layout, a LinearLayout root with one ImageView and two
 * TextViews, as final fields filled once. inflate creates the layout, optionally adds it to a
 * parent, and calls bind; bind can also wrap a tree inflated elsewhere. bind checks the children
 * in a fixed order and throws a NullPointerException naming the first one absent, so no partly
 * filled binding is ever returned.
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

public final class ItemSigninDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageQdZt;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textQdJf;

  private ItemSigninDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageQdZt,
      @NonNull TextView textDate, @NonNull TextView textQdJf) {
    this.rootView = rootView;
    this.imageQdZt = imageQdZt;
    this.textDate = textDate;
    this.textQdJf = textQdJf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get layout params for that parent;
    // the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_signin_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.imageQdZt;
      ImageView imageQdZt = rootView.findViewById(id);
      if (imageQdZt == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textQdJf;
      TextView textQdJf = rootView.findViewById(id);
      if (textQdJf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemSigninDateBinding((LinearLayout) rootView, imageQdZt, textDate, textQdJf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
