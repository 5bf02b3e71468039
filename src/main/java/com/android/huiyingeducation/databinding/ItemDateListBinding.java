/*
 * Gives typed access to the item_date_list layout: two TextViews, textDate and textWeek, plus a
 * plain View, viewLine, inside a RelativeLayout root. inflate creates the tree and defers to bind.
 * bind checks the three children in declaration order and reports the first one that is missing.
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

public final class ItemDateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final View viewLine;

  private ItemDateListBinding(@NonNull RelativeLayout rootView, @NonNull TextView textDate,
      @NonNull TextView textWeek, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textWeek = textWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the item root rather than the parent. addView
    // below does the attaching when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so when a break jumps out of the block the exception
    // names the view that was not found.
    missingId: {
      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textWeek;
      TextView textWeek = rootView.findViewById(id);
      if (textWeek == null) {
        break missingId;
      }

      // viewLine is typed as a plain View, so a view of any class with this id satisfies the
      // check.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemDateListBinding((RelativeLayout) rootView, textDate, textWeek, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
