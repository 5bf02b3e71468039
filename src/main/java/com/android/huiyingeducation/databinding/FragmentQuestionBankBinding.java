/*
 * Binds the R.layout.fragment_question_bank layout: a banner, several tappable RelativeLayout and
 * LinearLayout rows, a SmartRefreshLayout, two RecyclerViews and six TextViews. The inflate
 * overloads build the tree and pass its top view to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing id. Fields never change after construction, and getRoot
 * returns the LinearLayout root.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * The private constructor means instances come only from bind. So every public field refers to one
 * of the twenty-three views found there and is never null.
 */
public final class FragmentQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the pager2banner library; the view with this id must be that class, or
   * bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout layoutCtj;

  @NonNull
  public final RelativeLayout layoutItemBankNotes;

  @NonNull
  public final RelativeLayout layoutKdSj;

  @NonNull
  public final LinearLayout layoutKf;

  @NonNull
  public final RelativeLayout layoutKqYc;

  @NonNull
  public final RelativeLayout layoutLnZt;

  @NonNull
  public final RelativeLayout layoutMnSt;

  @NonNull
  public final RelativeLayout layoutMrYl;

  @NonNull
  public final RelativeLayout layoutWdSc;

  @NonNull
  public final RelativeLayout layoutWdTw;

  @NonNull
  public final RelativeLayout layoutYct;

  @NonNull
  public final RelativeLayout layoutZjLx;

  @NonNull
  public final RelativeLayout layoutZtJl;

  /**
   * Shares the id name refreshLayout with FragmentMyorderBinding; each binding searches only
   * within its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLnZt;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final TextView textCtj;

  @NonNull
  public final TextView textLnZt;

  @NonNull
  public final TextView textTkBj;

  @NonNull
  public final TextView textWdSc;

  @NonNull
  public final TextView textWdTw;

  /**
   * Several RelativeLayout and TextView parameters sit side by side, so the argument order in bind
   * must follow this list exactly. A swap would compile and silently bind the wrong view.
   */
  private FragmentQuestionBankBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout layoutCtj, @NonNull RelativeLayout layoutItemBankNotes,
      @NonNull RelativeLayout layoutKdSj, @NonNull LinearLayout layoutKf,
      @NonNull RelativeLayout layoutKqYc, @NonNull RelativeLayout layoutLnZt,
      @NonNull RelativeLayout layoutMnSt, @NonNull RelativeLayout layoutMrYl,
      @NonNull RelativeLayout layoutWdSc, @NonNull RelativeLayout layoutWdTw,
      @NonNull RelativeLayout layoutYct, @NonNull RelativeLayout layoutZjLx,
      @NonNull RelativeLayout layoutZtJl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLnZt, @NonNull RecyclerView rvNews,
      @NonNull TextView textCategoryName, @NonNull TextView textCtj, @NonNull TextView textLnZt,
      @NonNull TextView textTkBj, @NonNull TextView textWdSc, @NonNull TextView textWdTw) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutCtj = layoutCtj;
    this.layoutItemBankNotes = layoutItemBankNotes;
    this.layoutKdSj = layoutKdSj;
    this.layoutKf = layoutKf;
    this.layoutKqYc = layoutKqYc;
    this.layoutLnZt = layoutLnZt;
    this.layoutMnSt = layoutMnSt;
    this.layoutMrYl = layoutMrYl;
    this.layoutWdSc = layoutWdSc;
    this.layoutWdTw = layoutWdTw;
    this.layoutYct = layoutYct;
    this.layoutZjLx = layoutZjLx;
    this.layoutZtJl = layoutZtJl;
    this.refreshLayout = refreshLayout;
    this.rvLnZt = rvLnZt;
    this.rvNews = rvNews;
    this.textCategoryName = textCategoryName;
    this.textCtj = textCtj;
    this.textLnZt = textLnZt;
    this.textTkBj = textTkBj;
    this.textWdSc = textWdSc;
    this.textWdTw = textWdTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_question_bank, parent, false);
    // Manual attachment with a null parent throws NullPointerException at addView, and this
    // happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each block sets id before searching, so a break leaves id on the view just found missing.
      // For example, if only textWdTw is absent, every earlier block passes and the message names
      // textWdTw's resource.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layoutCtj;
      RelativeLayout layoutCtj = rootView.findViewById(id);
      if (layoutCtj == null) {
        break missingId;
      }

      id = R.id.layoutItemBankNotes;
      RelativeLayout layoutItemBankNotes = rootView.findViewById(id);
      if (layoutItemBankNotes == null) {
        break missingId;
      }

      id = R.id.layoutKdSj;
      RelativeLayout layoutKdSj = rootView.findViewById(id);
      if (layoutKdSj == null) {
        break missingId;
      }

      id = R.id.layoutKf;
      LinearLayout layoutKf = rootView.findViewById(id);
      if (layoutKf == null) {
        break missingId;
      }

      id = R.id.layoutKqYc;
      RelativeLayout layoutKqYc = rootView.findViewById(id);
      if (layoutKqYc == null) {
        break missingId;
      }

      id = R.id.layoutLnZt;
      RelativeLayout layoutLnZt = rootView.findViewById(id);
      if (layoutLnZt == null) {
        break missingId;
      }

      id = R.id.layoutMnSt;
      RelativeLayout layoutMnSt = rootView.findViewById(id);
      if (layoutMnSt == null) {
        break missingId;
      }

      id = R.id.layoutMrYl;
      RelativeLayout layoutMrYl = rootView.findViewById(id);
      if (layoutMrYl == null) {
        break missingId;
      }

      id = R.id.layoutWdSc;
      RelativeLayout layoutWdSc = rootView.findViewById(id);
      if (layoutWdSc == null) {
        break missingId;
      }

      id = R.id.layoutWdTw;
      RelativeLayout layoutWdTw = rootView.findViewById(id);
      if (layoutWdTw == null) {
        break missingId;
      }

      id = R.id.layoutYct;
      RelativeLayout layoutYct = rootView.findViewById(id);
      if (layoutYct == null) {
        break missingId;
      }

      id = R.id.layoutZjLx;
      RelativeLayout layoutZjLx = rootView.findViewById(id);
      if (layoutZjLx == null) {
        break missingId;
      }

      id = R.id.layoutZtJl;
      RelativeLayout layoutZtJl = rootView.findViewById(id);
      if (layoutZtJl == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so views placed inside refreshLayout
      // are still found directly from the root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLnZt;
      RecyclerView rvLnZt = rootView.findViewById(id);
      if (rvLnZt == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      TextView textCategoryName = rootView.findViewById(id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.textCtj;
      TextView textCtj = rootView.findViewById(id);
      if (textCtj == null) {
        break missingId;
      }

      id = R.id.textLnZt;
      TextView textLnZt = rootView.findViewById(id);
      if (textLnZt == null) {
        break missingId;
      }

      id = R.id.textTkBj;
      TextView textTkBj = rootView.findViewById(id);
      if (textTkBj == null) {
        break missingId;
      }

      id = R.id.textWdSc;
      TextView textWdSc = rootView.findViewById(id);
      if (textWdSc == null) {
        break missingId;
      }

      id = R.id.textWdTw;
      TextView textWdTw = rootView.findViewById(id);
      if (textWdTw == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new FragmentQuestionBankBinding((LinearLayout) rootView, banner, layoutCtj,
          layoutItemBankNotes, layoutKdSj, layoutKf, layoutKqYc, layoutLnZt, layoutMnSt, layoutMrYl,
          layoutWdSc, layoutWdTw, layoutYct, layoutZjLx, layoutZtJl, refreshLayout, rvLnZt, rvNews,
          textCategoryName, textCtj, textLnZt, textTkBj, textWdSc, textWdTw);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw leaves bind without building a binding, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
