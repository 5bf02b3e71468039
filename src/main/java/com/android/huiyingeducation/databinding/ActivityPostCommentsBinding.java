/*
 * Binds the comment-posting screen inflated from activity_post_comments. It exposes an EditText
 * and a nested binding for the included top bar. Bind finds the EditText, then finds the include's
 * root view and wraps it with LayoutPublicTopWhiteBinding.bind. This keeps the top bar's own views
 * behind that nested binding instead of as fields here. Any missing id ends in
 * NullPointerException naming it.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for a layout resource.
 *
 * 发表评论
 **/
public final class ActivityPostCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editComment;

  /**
   * Nested binding, not a view. The top bar's children are reached through it.
   */
  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  /**
   * Holds the root, the text field and the nested binding as they were given.
   */
  private ActivityPostCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editComment, @NonNull LayoutPublicTopWhiteBinding layoutTop) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind expects. A true attachToParent
    // with a null parent throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.activity_post_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.editComment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Looked up as a plain View because the included layout is represented by its own binding
      // class.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind, which resolves the top
      // bar's children from it.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      return new ActivityPostCommentsBinding((LinearLayout) rootView, editComment,
          binding_layoutTop);
    }
    // Names whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
