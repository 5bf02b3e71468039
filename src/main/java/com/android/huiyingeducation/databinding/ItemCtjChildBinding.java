/*
 * Binds the item_ctj_child layout, a LinearLayout root with four required TextViews, into final
 * public fields. inflate builds the view and passes it to bind. bind looks the children up in a
 * fixed order, textCkJx, textCtSl, textCz, then textName, and only builds the binding once all
 * four are found. A missing child stops the lookup and raises an exception naming that child.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemCtjChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCkJx;

  @NonNull
  public final TextView textCtSl;

  @NonNull
  public final TextView textCz;

  @NonNull
  public final TextView textName;

  private ItemCtjChildBinding(@NonNull LinearLayout rootView, @NonNull TextView textCkJx,
      @NonNull TextView textCtSl, @NonNull TextView textCz, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textCkJx = textCkJx;
    this.textCtSl = textCtSl;
    this.textCz = textCz;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtjChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtjChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root with the parent's layout params
    // applied. A true attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ctj_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtjChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first child that was
    // not found. For example, if textCkJx and textCtSl exist but textCz is absent, id equals
    // R.id.textCz when the message is built.
    missingId: {
      id = R.id.textCkJx;
      TextView textCkJx = rootView.findViewById(id);
      if (textCkJx == null) {
        break missingId;
      }

      id = R.id.textCtSl;
      TextView textCtSl = rootView.findViewById(id);
      if (textCtSl == null) {
        break missingId;
      }

      id = R.id.textCz;
      TextView textCz = rootView.findViewById(id);
      if (textCz == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast requires a LinearLayout root.
      return new ItemCtjChildBinding((LinearLayout) rootView, textCkJx, textCtSl, textCz, textName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
