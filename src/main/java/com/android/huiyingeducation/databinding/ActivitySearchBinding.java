/*
 * Binds the search screen, whose root is a RelativeLayout holding a search field, back, top and
 * clear-history images, a top container, the hot-search and history lists, and a confirm text.
 * inflate creates activity_search detached, adds it to a parent only on request, and then calls
 * bind. bind checks eight ids in a fixed order and returns an instance only when every one
 * resolves; otherwise it throws a NullPointerException with the first missing id's resource name.
 * Unlike most screens here, the top area is a plain LinearLayout with no nested binding.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClearHistory;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView textConfirm;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageBack, @NonNull ImageView imageClearHistory,
      @NonNull ImageView imageTop, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvSearchHistory,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageClearHistory = imageClearHistory;
    this.imageTop = imageTop;
    this.layoutTop = layoutTop;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always leaves the root unattached, so the caller is responsible for
    // setContentView or for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attach set to false and attaching is done separately, so the returned
    // root is the search layout itself. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The variable id always holds the id currently being looked up. When a lookup returns null,
      // the break carries that value to the error message.
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClearHistory;
      ImageView imageClearHistory = rootView.findViewById(id);
      if (imageClearHistory == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      // layoutTop is only looked up as a LinearLayout and stored as a view. No
      // LayoutPublicTopWhiteBinding is created for it on this screen.
      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvHotSearch;
      RecyclerView rvHotSearch = rootView.findViewById(id);
      if (rvHotSearch == null) {
        break missingId;
      }

      // Both lists are required. A layout missing either rvHotSearch or rvSearchHistory cannot be
      // bound at all.
      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which matches getRoot's return type; a root of another
      // type throws ClassCastException.
      return new ActivitySearchBinding((RelativeLayout) rootView, editSearch, imageBack,
          imageClearHistory, imageTop, layoutTop, rvHotSearch, rvSearchHistory, textConfirm);
    }
    // For example, if editSearch and imageBack resolve but imageClearHistory does not, id holds
    // imageClearHistory and its full name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
