/*
 * Gives typed access to the item_mnst_list layout: two Buttons and two TextViews inside a
 * RelativeLayout root. The inflate overloads inflate the layout detached, attach it if asked, and
 * hand the root to bind. bind finds the children by id in a fixed order and builds the binding
 * only when none is missing.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemMnstListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCkJx;

  @NonNull
  public final Button btnJxLx;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ItemMnstListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCkJx,
      @NonNull Button btnJxLx, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCkJx = btnCkJx;
    this.btnJxLx = btnJxLx;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMnstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMnstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here returns the inflated root itself, which bind then casts. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_mnst_list, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMnstListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The order is btnCkJx, btnJxLx, textTime, textTitle. If btnJxLx is absent, the break leaves
    // id at R.id.btnJxLx, and the two text views are never looked up.
    missingId: {
      id = R.id.btnCkJx;
      // The result is assigned to Button, so a non-Button view under this id throws
      // ClassCastException instead of taking the missing-view path.
      Button btnCkJx = rootView.findViewById(id);
      if (btnCkJx == null) {
        break missingId;
      }

      id = R.id.btnJxLx;
      Button btnJxLx = rootView.findViewById(id);
      if (btnJxLx == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. A root other than a RelativeLayout
      // fails the cast.
      return new ItemMnstListBinding((RelativeLayout) rootView, btnCkJx, btnJxLx, textTime,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
