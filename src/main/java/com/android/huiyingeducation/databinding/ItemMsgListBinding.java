/*
 * Gives typed access to the item_msg_list layout: an ImageView and three TextViews under a
 * RelativeLayout root. Both inflate overloads lead to bind. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null view.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRead;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ItemMsgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRead,
      @NonNull TextView textContent, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageRead = imageRead;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root for bind. Passing true would return the
    // parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups go imageRead, textContent, textTime, textTitle. For example, if textContent is
    // missing, id holds R.id.textContent at the break, and textTime and textTitle are never
    // searched.
    missingId: {
      id = R.id.imageRead;
      ImageView imageRead = rootView.findViewById(id);
      if (imageRead == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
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

      // This runs only after all four lookups succeed. The cast demands a RelativeLayout root.
      return new ItemMsgListBinding((RelativeLayout) rootView, imageRead, textContent, textTime,
          textTitle);
    }
    // This is reached only by a break. The saved id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
