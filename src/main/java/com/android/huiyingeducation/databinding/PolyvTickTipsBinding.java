/*
 * Wraps the view tree of polyv_tick_tips. inflate builds the tree from the layout and always
 * passes it to bind. bind looks up a CircleImageView from the hdodenhof library and two TextViews
 * by ID, in a fixed order, and keeps them in final fields beside the LinearLayout root. A binding
 * object is returned only when all three children exist, so its public fields are never null.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PolyvTickTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivSeek;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTime;

  private PolyvTickTipsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivSeek,
      @NonNull TextView tvContext, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSeek = ivSeek;
    this.tvContext = tvContext;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvTickTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvTickTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and is added by hand afterwards. A null parent
    // combined with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.polyv_tick_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvTickTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ivSeek, tvContext, tvTime and stop at the first one missing. id
    // then still holds that view's ID, and the exception message reports it by resource name.
    missingId: {
      id = R.id.iv_seek;
      CircleImageView ivSeek = rootView.findViewById(id);
      if (ivSeek == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new PolyvTickTipsBinding((LinearLayout) rootView, ivSeek, tvContext, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
