/*
 * Binds nine views of a course list item under a LinearLayout root: four TextViews whose names
 * start with text, two more TextViews whose names start with btn, an ImageView, a RelativeLayout
 * and a RecyclerView. inflate builds the tree and delegates to bind. bind resolves every ID before
 * construction, so an instance holds all nine non-null references or is never made.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for the layout file "item_select_course.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemSelectCourseBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  /**
   * Although the name starts with btn, the type is TextView, so only TextView methods are
   * available without a cast. The same holds for btnExchange.
   */
  public final TextView btnBmSt;

  public final TextView btnExchange;

  public final ImageView imageCourseCover;

  public final RelativeLayout layout;

  /**
   * The nested RecyclerView is only exposed here. The caller must supply its adapter and layout
   * manager.
   */
  public final RecyclerView rvTags;

  public final TextView textBmRs;

  public final TextView textContent;

  public final TextView textPrice;

  public final TextView textTitle;

  /**
   * The argument order follows the lookup order in bind. Swapping two arguments of the same type,
   * such as textContent and textTitle, would compile but bind the wrong views.
   */
  private ItemSelectCourseBinding(LinearLayout rootView, TextView btnBmSt, TextView btnExchange,
      ImageView imageCourseCover, RelativeLayout layout, RecyclerView rvTags, TextView textBmRs,
      TextView textContent, TextView textPrice, TextView textTitle) {
    this.rootView = rootView;
    this.btnBmSt = btnBmSt;
    this.btnExchange = btnExchange;
    this.imageCourseCover = imageCourseCover;
    this.layout = layout;
    this.rvTags = rvTags;
    this.textBmRs = textBmRs;
    this.textContent = textContent;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are dropped and nothing is
   * attached.
   */
  public static ItemSelectCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given for layout params only. addView is called separately so bind always gets
    // the inflated item. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectCourseBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Views are looked up in field order and the first null ends the scan. For example, if
      // rvTags and textPrice are both absent, only rvTags is reported.
      id = R.id.btnBmSt;
      TextView btnBmSt = rootView.findViewById(id);
      if (btnBmSt == null) {
        break missingId;
      }

      id = R.id.btnExchange;
      TextView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.imageCourseCover;
      ImageView imageCourseCover = rootView.findViewById(id);
      if (imageCourseCover == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rvTags;
      // The generic findViewById takes its type from this local variable. A non-RecyclerView with
      // this ID throws ClassCastException rather than the missing-ID error.
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.textBmRs;
      TextView textBmRs = rootView.findViewById(id);
      if (textBmRs == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast still fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSelectCourseBinding((LinearLayout) rootView, btnBmSt, btnExchange,
          imageCourseCover, layout, rvTags, textBmRs, textContent, textPrice, textTitle);
    }
    // getResourceName turns the captured id into a readable package-qualified name, which is then
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
