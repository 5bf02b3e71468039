/*
 * Binds the search-result screen, whose root is a RelativeLayout with a search field, back and top
 * images, a top container, a refresh layout, three lists, a tab layout and a confirm text. inflate
 * creates activity_search_result detached, optionally adds it to a parent, and passes the root to
 * bind. bind resolves the ten ids in declaration order. The constructor runs only when all ten are
 * present, so a returned binding never holds a null view. The first absent id aborts binding with
 * a NullPointerException that carries its resource name.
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
import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListNews;

  @NonNull
  public final RecyclerView rvListQuestion;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textConfirm;

  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imageBack, @NonNull ImageView imageTop,
      @NonNull LinearLayout layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListNews,
      @NonNull RecyclerView rvListQuestion, @NonNull XTabLayout tabLayout,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvListNews = rvListNews;
    this.rvListQuestion = rvListQuestion;
    this.tabLayout = tabLayout;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no container layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Before every lookup, id is updated so that it names the lookup in progress. The break
      // below leaves with that id, and the message is built from it.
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

      id = R.id.imageTop;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // rvList, rvListNews and rvListQuestion are separate required lists. Each must exist in the
      // layout even if only one is shown at a time.
      id = R.id.rvListNews;
      RecyclerView rvListNews = rootView.findViewById(id);
      if (rvListNews == null) {
        break missingId;
      }

      id = R.id.rvListQuestion;
      RecyclerView rvListQuestion = rootView.findViewById(id);
      if (rvListQuestion == null) {
        break missingId;
      }

      // The XTabLayout type comes from the imported tab library; a view with this id of another
      // type fails the assignment with ClassCastException.
      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast; getRoot later returns it with that type.
      return new ActivitySearchResultBinding((RelativeLayout) rootView, editSearch, imageBack,
          imageTop, layoutTop, refreshLayout, rvList, rvListNews, rvListQuestion, tabLayout,
          textConfirm);
    }
    // Reached only after a break, so id is the earliest of the ten ids whose lookup returned null;
    // for example, tabLayout if all the lists were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
