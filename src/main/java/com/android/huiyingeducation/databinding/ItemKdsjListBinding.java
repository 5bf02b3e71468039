/*
 * Wraps the item_kdsj_list layout, whose RelativeLayout root has no bound children, so the binding
 * offers only getRoot. inflate inflates the layout without attaching it, adds the root to the
 * parent if asked, and passes it to bind.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemKdsjListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemKdsjListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKdsjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKdsjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_kdsj_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKdsjListBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null would succeed. Without this check, a
    // null view would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new ItemKdsjListBinding((RelativeLayout) rootView);
  }
}
