/*
 * Binds the fragment_recommend layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up seventeen child views by id and passes them, with the root, to the
 * private constructor. Callers reach the children through the public final fields and the root
 * through getRoot. bind either returns a complete object or throws, so no field is null once an
 * instance exists, and the root must be a LinearLayout because bind casts it unchecked.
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
import com.android.huiyingeducation.widget.MyLineIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind and is never null
   * afterwards; the fields follow the layout's ids in camel case, for example
   * R.id.my_line_indicator becomes myLineIndicator.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutWdKc;

  @NonNull
  public final RelativeLayout layoutWdTk;

  @NonNull
  public final RelativeLayout layoutXkSt;

  @NonNull
  public final RelativeLayout layoutZjLx;

  @NonNull
  public final MyLineIndicator myLineIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineTab;

  @NonNull
  public final RecyclerView rvRmKc;

  @NonNull
  public final RecyclerView rvYxTyk;

  @NonNull
  public final RecyclerView rvZjXx;

  @NonNull
  public final TextView textMsgContent;

  @NonNull
  public final TextView textMsgNum;

  @NonNull
  public final TextView textMsgType;

  @NonNull
  public final TextView textZjXx;

  /**
   * Private, so bind is the only caller; the argument order matches the order of the lookups
   * there.
   */
  private FragmentRecommendBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutMsg,
      @NonNull RelativeLayout layoutWdKc, @NonNull RelativeLayout layoutWdTk,
      @NonNull RelativeLayout layoutXkSt, @NonNull RelativeLayout layoutZjLx,
      @NonNull MyLineIndicator myLineIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMineTab, @NonNull RecyclerView rvRmKc,
      @NonNull RecyclerView rvYxTyk, @NonNull RecyclerView rvZjXx,
      @NonNull TextView textMsgContent, @NonNull TextView textMsgNum, @NonNull TextView textMsgType,
      @NonNull TextView textZjXx) {
    this.rootView = rootView;
    this.banner = banner;
    this.layout = layout;
    this.layoutMsg = layoutMsg;
    this.layoutWdKc = layoutWdKc;
    this.layoutWdTk = layoutWdTk;
    this.layoutXkSt = layoutXkSt;
    this.layoutZjLx = layoutZjLx;
    this.myLineIndicator = myLineIndicator;
    this.refreshLayout = refreshLayout;
    this.rvMineTab = rvMineTab;
    this.rvRmKc = rvRmKc;
    this.rvYxTyk = rvYxTyk;
    this.rvZjXx = rvZjXx;
    this.textMsgContent = textMsgContent;
    this.textMsgNum = textMsgNum;
    this.textMsgType = textMsgType;
    this.textZjXx = textZjXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached and gets no layout params from a container, so whoever
   * later adds it decides them.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout attributes be read against that
   * container while false defers attaching; addView then runs only when attachToParent is true, in
   * which case parent must be non-null.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any root whose tree came from fragment_recommend; findViewById searches the root and
   * all its descendants, so the views may be nested at any depth.
   */
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookup order only matters for the message: if banner and textZjXx are both absent, the
      // exception names banner, since the block exits at the first null.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      LinearLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutWdKc;
      RelativeLayout layoutWdKc = rootView.findViewById(id);
      if (layoutWdKc == null) {
        break missingId;
      }

      id = R.id.layoutWdTk;
      RelativeLayout layoutWdTk = rootView.findViewById(id);
      if (layoutWdTk == null) {
        break missingId;
      }

      id = R.id.layoutXkSt;
      RelativeLayout layoutXkSt = rootView.findViewById(id);
      if (layoutXkSt == null) {
        break missingId;
      }

      id = R.id.layoutZjLx;
      RelativeLayout layoutZjLx = rootView.findViewById(id);
      if (layoutZjLx == null) {
        break missingId;
      }

      id = R.id.my_line_indicator;
      MyLineIndicator myLineIndicator = rootView.findViewById(id);
      if (myLineIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_tab;
      RecyclerView rvMineTab = rootView.findViewById(id);
      if (rvMineTab == null) {
        break missingId;
      }

      id = R.id.rvRmKc;
      RecyclerView rvRmKc = rootView.findViewById(id);
      if (rvRmKc == null) {
        break missingId;
      }

      id = R.id.rvYxTyk;
      RecyclerView rvYxTyk = rootView.findViewById(id);
      if (rvYxTyk == null) {
        break missingId;
      }

      id = R.id.rvZjXx;
      RecyclerView rvZjXx = rootView.findViewById(id);
      if (rvZjXx == null) {
        break missingId;
      }

      id = R.id.textMsgContent;
      TextView textMsgContent = rootView.findViewById(id);
      if (textMsgContent == null) {
        break missingId;
      }

      id = R.id.textMsgNum;
      TextView textMsgNum = rootView.findViewById(id);
      if (textMsgNum == null) {
        break missingId;
      }

      id = R.id.textMsgType;
      TextView textMsgType = rootView.findViewById(id);
      if (textMsgType == null) {
        break missingId;
      }

      id = R.id.textZjXx;
      TextView textZjXx = rootView.findViewById(id);
      if (textZjXx == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentRecommendBinding((LinearLayout) rootView, banner, layout, layoutMsg,
          layoutWdKc, layoutWdTk, layoutXkSt, layoutZjLx, myLineIndicator, refreshLayout,
          rvMineTab, rvRmKc, rvYxTyk, rvZjXx, textMsgContent, textMsgNum, textMsgType, textZjXx);
    }
    // getResourceName gives the package:type/entry form of the id, which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
