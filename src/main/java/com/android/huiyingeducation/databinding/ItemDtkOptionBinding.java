/*
 * Binds the item_dtk_option layout, a RelativeLayout root containing one required TextView,
 * textBh. inflate creates the view and passes it to bind, which returns the binding or throws if
 * textBh is absent.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * 答题卡--题目选项
 */
public final class ItemDtkOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textBh;

  private ItemDtkOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView textBh) {
    this.rootView = rootView;
    this.textBh = textBh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the item root is returned. Attaching by hand below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dtk_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtkOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break here can only report textBh.
    missingId: {
      id = R.id.textBh;
      TextView textBh = rootView.findViewById(id);
      if (textBh == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemDtkOptionBinding((RelativeLayout) rootView, textBh);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
