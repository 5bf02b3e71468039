/*
 * Gives typed access to the activity_guid layout, whose RelativeLayout root holds a single
 * ViewPager. inflate builds the tree and defers to bind. bind throws if the pager is absent and
 * otherwise wraps both views in a new instance.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.huiyingeducation.R;

public final class ActivityGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewGuid;

  private ActivityGuidBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager viewGuid) {
    this.rootView = rootView;
    this.viewGuid = viewGuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the root is appended with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The resource id is view_guid, with an underscore, while the field is named viewGuid.
      id = R.id.view_guid;
      ViewPager viewGuid = rootView.findViewById(id);
      if (viewGuid == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new ActivityGuidBinding((RelativeLayout) rootView, viewGuid);
    }
    // With only one required view, the id left by the break is always view_guid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
