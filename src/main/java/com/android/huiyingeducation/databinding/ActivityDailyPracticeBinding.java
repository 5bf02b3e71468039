/*
 * Gives typed access to the views of the activity_daily_practice layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each required child by id in a
 * fixed order and throws as soon as one is absent. Only when every lookup succeeds does it call
 * the private constructor, which stores the references in public final fields. Callers read views
 * through those fields and the root through getRoot, and a binding cannot be re-pointed at another
 * tree.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * An instance is only created by bind, after every lookup has returned non-null, so each field of
 * a returned binding holds a view.
 */
public final class ActivityDailyPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar blueProgress;

  @NonNull
  public final Button btnKsDt;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSet;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar pinkProgress;

  @NonNull
  public final RecyclerView rvWeekDate;

  @NonNull
  public final TextView textChangeKm;

  @NonNull
  public final TextView textCourseName;

  @NonNull
  public final TextView textDkRs;

  @NonNull
  public final TextView textDkZt;

  @NonNull
  public final TextView textLjDk;

  @NonNull
  public final TextView textPjZql;

  @NonNull
  public final TextView textTxSj;

  @NonNull
  public final TextView textWdZql;

  private ActivityDailyPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar blueProgress, @NonNull Button btnKsDt, @NonNull ImageView imageBack,
      @NonNull ImageView imageSet, @NonNull ImageView imageShare, @NonNull ImageView imageSwitch,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar pinkProgress,
      @NonNull RecyclerView rvWeekDate, @NonNull TextView textChangeKm,
      @NonNull TextView textCourseName, @NonNull TextView textDkRs, @NonNull TextView textDkZt,
      @NonNull TextView textLjDk, @NonNull TextView textPjZql, @NonNull TextView textTxSj,
      @NonNull TextView textWdZql) {
    // Stores the arguments without checking them, because bind has already rejected nulls before
    // calling here.
    this.rootView = rootView;
    this.blueProgress = blueProgress;
    this.btnKsDt = btnKsDt;
    this.imageBack = imageBack;
    this.imageSet = imageSet;
    this.imageShare = imageShare;
    this.imageSwitch = imageSwitch;
    this.layoutTop = layoutTop;
    this.pinkProgress = pinkProgress;
    this.rvWeekDate = rvWeekDate;
    this.textChangeKm = textChangeKm;
    this.textCourseName = textCourseName;
    this.textDkRs = textDkRs;
    this.textDkZt = textDkZt;
    this.textLjDk = textLjDk;
    this.textPjZql = textPjZql;
    this.textTxSj = textTxSj;
    this.textWdZql = textWdZql;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params, and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent only supplies layout params; attaching is done
    // separately below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_daily_practice, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, after inflation has finished and
      // before bind runs.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other view, so a layout
    // without one of the required ids fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in field order. For example, if both imageSet and textWdZql are absent, the
    // break happens while id is still R.id.imageSet, so the message names only that view.
    missingId: {
      id = R.id.blueProgress;
      // findViewById searches rootView and its descendants. Its generic return type is inferred
      // from the variable, so a view with this id but of another class throws ClassCastException
      // here rather than reaching the null check.
      ProgressBar blueProgress = rootView.findViewById(id);
      if (blueProgress == null) {
        break missingId;
      }

      id = R.id.btnKsDt;
      Button btnKsDt = rootView.findViewById(id);
      if (btnKsDt == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSet;
      ImageView imageSet = rootView.findViewById(id);
      if (imageSet == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageSwitch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.pinkProgress;
      ProgressBar pinkProgress = rootView.findViewById(id);
      if (pinkProgress == null) {
        break missingId;
      }

      id = R.id.rvWeekDate;
      RecyclerView rvWeekDate = rootView.findViewById(id);
      if (rvWeekDate == null) {
        break missingId;
      }

      id = R.id.textChangeKm;
      TextView textChangeKm = rootView.findViewById(id);
      if (textChangeKm == null) {
        break missingId;
      }

      id = R.id.textCourseName;
      TextView textCourseName = rootView.findViewById(id);
      if (textCourseName == null) {
        break missingId;
      }

      id = R.id.textDkRs;
      TextView textDkRs = rootView.findViewById(id);
      if (textDkRs == null) {
        break missingId;
      }

      id = R.id.textDkZt;
      TextView textDkZt = rootView.findViewById(id);
      if (textDkZt == null) {
        break missingId;
      }

      id = R.id.textLjDk;
      TextView textLjDk = rootView.findViewById(id);
      if (textLjDk == null) {
        break missingId;
      }

      id = R.id.textPjZql;
      TextView textPjZql = rootView.findViewById(id);
      if (textPjZql == null) {
        break missingId;
      }

      id = R.id.textTxSj;
      TextView textTxSj = rootView.findViewById(id);
      if (textTxSj == null) {
        break missingId;
      }

      id = R.id.textWdZql;
      TextView textWdZql = rootView.findViewById(id);
      if (textWdZql == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityDailyPracticeBinding((LinearLayout) rootView, blueProgress, btnKsDt,
          imageBack, imageSet, imageShare, imageSwitch, layoutTop, pinkProgress, rvWeekDate,
          textChangeKm, textCourseName, textDkRs, textDkZt, textLjDk, textPjZql, textTxSj,
          textWdZql);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The failure surfaces as a NullPointerException whose
    // message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
