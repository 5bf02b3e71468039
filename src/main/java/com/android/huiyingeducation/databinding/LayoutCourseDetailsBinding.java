/*
 * Holds typed references to the views of the layout_course_details resource, so callers can reach
 * the Polyv video player and its companion widgets, the PDF viewer, the refresh container, four
 * lists and the surrounding rows and labels as fields instead of repeating lookups. Both inflate
 * methods end in bind, and bind is also the entry point for a view tree that is already inflated.
 * bind resolves every view by ID once and hands them all to the private constructor. The object
 * keeps no other state, and its fields are final, so each binding stays tied to the single view
 * tree it was built from.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerMediaController;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerProgressView;
import com.android.huiyingeducation.widget.polyv.PolyvTouchSpeedLayout;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, since the constructor is private; to get the views of a
 * second copy of the layout, inflate or bind again instead of reusing a binding.
 */
@SuppressWarnings("unused")
public final class LayoutCourseDetailsBinding implements ViewBinding {
  /**
   * The root of the tree; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bjLine;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageShopCar;

  @NonNull
  public final View jyLine;

  @NonNull
  public final RelativeLayout layoutBj;

  @NonNull
  public final LinearLayout layoutBjView;

  @NonNull
  public final RelativeLayout layoutJy;

  @NonNull
  public final RelativeLayout layoutMl;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final LinearLayout layoutPl;

  @NonNull
  public final RelativeLayout layoutPolyv;

  @NonNull
  public final RelativeLayout layoutTw;

  @NonNull
  public final LinearLayout layoutTwView;

  /**
   * The player widgets are plain references; this class does not connect the controller, progress
   * view or touch-speed layout to polyvVideoView, so whoever uses the binding must do that.
   */
  @NonNull
  public final PolyvPlayerMediaController mediaController;

  @NonNull
  public final View mlLine;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final View pjLine;

  /**
   * Found under R.id.polyv_player_progress_view, and the touch-speed layout below under
   * R.id.polyv_player_touch_speed_layout; the field names drop the underscores, so search by the
   * ID when matching fields to the layout file.
   */
  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * None of the four RecyclerViews gets an adapter or layout manager here, so the caller must set
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvBjList;

  @NonNull
  public final RecyclerView rvCourseCatalogue;

  @NonNull
  public final RecyclerView rvCourseComment;

  @NonNull
  public final RecyclerView rvTwList;

  @NonNull
  public final TextView textBj;

  @NonNull
  public final TextView textCkGd;

  @NonNull
  public final TextView textCkGdBj;

  @NonNull
  public final TextView textCkGdPl;

  @NonNull
  public final TextView textFbPl;

  @NonNull
  public final TextView textJbj;

  @NonNull
  public final TextView textJy;

  @NonNull
  public final TextView textMl;

  @NonNull
  public final TextView textPj;

  @NonNull
  public final TextView textQhLs;

  @NonNull
  public final TextView textTeacherName;

  @NonNull
  public final TextView textTw;

  @NonNull
  public final TextView textWyTw;

  @NonNull
  public final View twLine;

  /**
   * Looked up with R.id.view_layout, not an ID spelled like the field.
   */
  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Receives every view already resolved and non-null, and only bind calls it, so the argument
   * order must match the call in bind exactly; thirteen of the parameters are TextViews, and
   * swapping two of them would still compile but bind the wrong views.
   */
  private LayoutCourseDetailsBinding(@NonNull LinearLayout rootView, @NonNull View bjLine,
      @NonNull ImageView imageBack, @NonNull ImageView imageCover, @NonNull ImageView imageShopCar,
      @NonNull View jyLine, @NonNull RelativeLayout layoutBj, @NonNull LinearLayout layoutBjView,
      @NonNull RelativeLayout layoutJy, @NonNull RelativeLayout layoutMl,
      @NonNull RelativeLayout layoutPj, @NonNull LinearLayout layoutPl,
      @NonNull RelativeLayout layoutPolyv, @NonNull RelativeLayout layoutTw,
      @NonNull LinearLayout layoutTwView, @NonNull PolyvPlayerMediaController mediaController,
      @NonNull View mlLine, @NonNull PDFView pdfView, @NonNull View pjLine,
      @NonNull PolyvPlayerProgressView polyvPlayerProgressView,
      @NonNull PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      @NonNull PolyvVideoView polyvVideoView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBjList, @NonNull RecyclerView rvCourseCatalogue,
      @NonNull RecyclerView rvCourseComment, @NonNull RecyclerView rvTwList,
      @NonNull TextView textBj, @NonNull TextView textCkGd, @NonNull TextView textCkGdBj,
      @NonNull TextView textCkGdPl, @NonNull TextView textFbPl, @NonNull TextView textJbj,
      @NonNull TextView textJy, @NonNull TextView textMl, @NonNull TextView textPj,
      @NonNull TextView textQhLs, @NonNull TextView textTeacherName, @NonNull TextView textTw,
      @NonNull TextView textWyTw, @NonNull View twLine, @NonNull RelativeLayout viewLayout) {
    // Only assigns fields; no listeners or view state are set, so each view keeps what the layout
    // XML gave it.
    this.rootView = rootView;
    this.bjLine = bjLine;
    this.imageBack = imageBack;
    this.imageCover = imageCover;
    this.imageShopCar = imageShopCar;
    this.jyLine = jyLine;
    this.layoutBj = layoutBj;
    this.layoutBjView = layoutBjView;
    this.layoutJy = layoutJy;
    this.layoutMl = layoutMl;
    this.layoutPj = layoutPj;
    this.layoutPl = layoutPl;
    this.layoutPolyv = layoutPolyv;
    this.layoutTw = layoutTw;
    this.layoutTwView = layoutTwView;
    this.mediaController = mediaController;
    this.mlLine = mlLine;
    this.pdfView = pdfView;
    this.pjLine = pjLine;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerTouchSpeedLayout = polyvPlayerTouchSpeedLayout;
    this.polyvVideoView = polyvVideoView;
    this.refreshLayout = refreshLayout;
    this.rvBjList = rvBjList;
    this.rvCourseCatalogue = rvCourseCatalogue;
    this.rvCourseComment = rvCourseComment;
    this.rvTwList = rvTwList;
    this.textBj = textBj;
    this.textCkGd = textCkGd;
    this.textCkGdBj = textCkGdBj;
    this.textCkGdPl = textCkGdPl;
    this.textFbPl = textFbPl;
    this.textJbj = textJbj;
    this.textJy = textJy;
    this.textMl = textMl;
    this.textPj = textPj;
    this.textQhLs = textQhLs;
    this.textTeacherName = textTeacherName;
    this.textTw = textTw;
    this.textWyTw = textWyTw;
    this.twLine = twLine;
    this.viewLayout = viewLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which is the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout params are not resolved against any container,
   * and the view is returned unattached.
   */
  @NonNull
  public static LayoutCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so root is the layout's own top view
    // (inflating with true would return the parent instead) and bind can cast it; parent is still
    // used to compute layout params.
    View root = inflater.inflate(R.layout.layout_course_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being checked, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below; the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.bjLine;
      View bjLine = rootView.findViewById(id);
      if (bjLine == null) {
        break missingId;
      }

      id = R.id.imageBack;
      // The result of findViewById is cast to the type of the variable, so a view that has this ID
      // but an incompatible class causes ClassCastException rather than the missing-view error.
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageShopCar;
      ImageView imageShopCar = rootView.findViewById(id);
      if (imageShopCar == null) {
        break missingId;
      }

      id = R.id.jyLine;
      View jyLine = rootView.findViewById(id);
      if (jyLine == null) {
        break missingId;
      }

      id = R.id.layoutBj;
      RelativeLayout layoutBj = rootView.findViewById(id);
      if (layoutBj == null) {
        break missingId;
      }

      id = R.id.layoutBjView;
      LinearLayout layoutBjView = rootView.findViewById(id);
      if (layoutBjView == null) {
        break missingId;
      }

      id = R.id.layoutJy;
      RelativeLayout layoutJy = rootView.findViewById(id);
      if (layoutJy == null) {
        break missingId;
      }

      id = R.id.layoutMl;
      RelativeLayout layoutMl = rootView.findViewById(id);
      if (layoutMl == null) {
        break missingId;
      }

      id = R.id.layoutPj;
      RelativeLayout layoutPj = rootView.findViewById(id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.layoutPl;
      LinearLayout layoutPl = rootView.findViewById(id);
      if (layoutPl == null) {
        break missingId;
      }

      id = R.id.layoutPolyv;
      RelativeLayout layoutPolyv = rootView.findViewById(id);
      if (layoutPolyv == null) {
        break missingId;
      }

      id = R.id.layoutTw;
      RelativeLayout layoutTw = rootView.findViewById(id);
      if (layoutTw == null) {
        break missingId;
      }

      id = R.id.layoutTwView;
      LinearLayout layoutTwView = rootView.findViewById(id);
      if (layoutTwView == null) {
        break missingId;
      }

      id = R.id.mediaController;
      // The custom player widgets are matched the same way, so the layout must declare them with
      // these exact classes or subclasses of them.
      PolyvPlayerMediaController mediaController = rootView.findViewById(id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.mlLine;
      View mlLine = rootView.findViewById(id);
      if (mlLine == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pjLine;
      View pjLine = rootView.findViewById(id);
      if (pjLine == null) {
        break missingId;
      }

      id = R.id.polyv_player_progress_view;
      PolyvPlayerProgressView polyvPlayerProgressView = rootView.findViewById(id);
      if (polyvPlayerProgressView == null) {
        break missingId;
      }

      id = R.id.polyv_player_touch_speed_layout;
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout = rootView.findViewById(id);
      if (polyvPlayerTouchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.polyvVideoView;
      PolyvVideoView polyvVideoView = rootView.findViewById(id);
      if (polyvVideoView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBjList;
      RecyclerView rvBjList = rootView.findViewById(id);
      if (rvBjList == null) {
        break missingId;
      }

      id = R.id.rvCourseCatalogue;
      RecyclerView rvCourseCatalogue = rootView.findViewById(id);
      if (rvCourseCatalogue == null) {
        break missingId;
      }

      id = R.id.rvCourseComment;
      RecyclerView rvCourseComment = rootView.findViewById(id);
      if (rvCourseComment == null) {
        break missingId;
      }

      id = R.id.rvTwList;
      RecyclerView rvTwList = rootView.findViewById(id);
      if (rvTwList == null) {
        break missingId;
      }

      id = R.id.textBj;
      TextView textBj = rootView.findViewById(id);
      if (textBj == null) {
        break missingId;
      }

      id = R.id.textCkGd;
      TextView textCkGd = rootView.findViewById(id);
      if (textCkGd == null) {
        break missingId;
      }

      id = R.id.textCkGdBj;
      TextView textCkGdBj = rootView.findViewById(id);
      if (textCkGdBj == null) {
        break missingId;
      }

      id = R.id.textCkGdPl;
      TextView textCkGdPl = rootView.findViewById(id);
      if (textCkGdPl == null) {
        break missingId;
      }

      id = R.id.textFbPl;
      TextView textFbPl = rootView.findViewById(id);
      if (textFbPl == null) {
        break missingId;
      }

      id = R.id.textJbj;
      TextView textJbj = rootView.findViewById(id);
      if (textJbj == null) {
        break missingId;
      }

      id = R.id.textJy;
      TextView textJy = rootView.findViewById(id);
      if (textJy == null) {
        break missingId;
      }

      id = R.id.textMl;
      TextView textMl = rootView.findViewById(id);
      if (textMl == null) {
        break missingId;
      }

      id = R.id.textPj;
      TextView textPj = rootView.findViewById(id);
      if (textPj == null) {
        break missingId;
      }

      id = R.id.textQhLs;
      TextView textQhLs = rootView.findViewById(id);
      if (textQhLs == null) {
        break missingId;
      }

      id = R.id.textTeacherName;
      TextView textTeacherName = rootView.findViewById(id);
      if (textTeacherName == null) {
        break missingId;
      }

      id = R.id.textTw;
      TextView textTw = rootView.findViewById(id);
      if (textTw == null) {
        break missingId;
      }

      id = R.id.textWyTw;
      TextView textWyTw = rootView.findViewById(id);
      if (textWyTw == null) {
        break missingId;
      }

      id = R.id.twLine;
      View twLine = rootView.findViewById(id);
      if (twLine == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null; the cast of rootView to LinearLayout
      // happens last, here.
      return new LayoutCourseDetailsBinding((LinearLayout) rootView, bjLine, imageBack, imageCover,
          imageShopCar, jyLine, layoutBj, layoutBjView, layoutJy, layoutMl, layoutPj, layoutPl,
          layoutPolyv, layoutTw, layoutTwView, mediaController, mlLine, pdfView, pjLine,
          polyvPlayerProgressView, polyvPlayerTouchSpeedLayout, polyvVideoView, refreshLayout,
          rvBjList, rvCourseCatalogue, rvCourseComment, rvTwList, textBj, textCkGd, textCkGdBj,
          textCkGdPl, textFbPl, textJbj, textJy, textMl, textPj, textQhLs, textTeacherName, textTw,
          textWyTw, twLine, viewLayout);
    }
    // Turns the numeric ID into its full resource name, so a layout without twLine, for example,
    // gives a message ending in id/twLine.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, the same as for an ordinary null dereference, so
    // only the message tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
