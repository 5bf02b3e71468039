/*
 * Binds the item_course_download layout: a LinearLayout root holding a Button, btnExchange, and
 * two TextViews, textDes and textTitle. The inflate overloads produce the tree and defer to bind.
 * bind resolves the three views by ID in that order and throws, naming the first one that is
 * missing.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemCourseDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private ItemCourseDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnExchange,
      @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent, so attaching happens below and bind gets
    // the layout's root.
    View root = inflater.inflate(R.layout.item_course_download, parent, false);
    if (attachToParent) {
      // Fails if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnExchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      // This is reached only when btnExchange and textDes were found, so a missing textTitle alone
      // produces a message naming textTitle.
      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new ItemCourseDownloadBinding((LinearLayout) rootView, btnExchange, textDes,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
