/*
 * Binds the password login screen inflated from activity_pwd_login under a LinearLayout root. It
 * exposes two EditTexts, five images, a LinearLayout and three text views. Both inflate overloads
 * end in bind. Bind resolves the eleven child ids in declaration order, and the first null result
 * becomes a NullPointerException carrying that id's resource name. The same id name layoutTop
 * appears in other layouts with other types: a RelativeLayout in ActivityMypointsBinding and an
 * included layout in ActivityPostCommentsBinding. Each binding casts according to its own layout
 * only.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for a layout resource.
 *
 * 密码登陆
 **/
public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * Root of the login tree. Bind casts it from View, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView imageClearPhone;

  @NonNull
  public final ImageView imageClearPwd;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageWechatLogin;

  /**
   * A plain LinearLayout in this layout. The nested binding used for the same id name in
   * ActivityPostCommentsBinding does not apply here.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textForgetPwd;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textYdXy;

  /**
   * Called only from bind, after all eleven child lookups succeeded.
   */
  private ActivityPwdLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editPhone,
      @NonNull EditText editPwd, @NonNull ImageView imageClearPhone,
      @NonNull ImageView imageClearPwd, @NonNull ImageView imageNext,
      @NonNull ImageView imageSelect, @NonNull ImageView imageWechatLogin,
      @NonNull LinearLayout layoutTop, @NonNull TextView textForgetPwd,
      @NonNull TextView textRegister, @NonNull TextView textYdXy) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.imageClearPhone = imageClearPhone;
    this.imageClearPwd = imageClearPwd;
    this.imageNext = imageNext;
    this.imageSelect = imageSelect;
    this.imageWechatLogin = imageWechatLogin;
    this.layoutTop = layoutTop;
    this.textForgetPwd = textForgetPwd;
    this.textRegister = textRegister;
    this.textYdXy = textYdXy;
  }

  /**
   * Returns the root passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller places the root itself.
   */
  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, which
    // keeps bind's search starting at the right view.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters only for the error message. With editPwd and textYdXy both absent, editPwd is
    // reported and textYdXy is never checked.
    missingId: {
      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.imageClearPhone;
      ImageView imageClearPhone = rootView.findViewById(id);
      if (imageClearPhone == null) {
        break missingId;
      }

      id = R.id.imageClearPwd;
      ImageView imageClearPwd = rootView.findViewById(id);
      if (imageClearPwd == null) {
        break missingId;
      }

      id = R.id.imageNext;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageWechatLogin;
      ImageView imageWechatLogin = rootView.findViewById(id);
      if (imageWechatLogin == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // The generic findViewById infers LinearLayout from this declaration, so a view of another
      // class under this id throws ClassCastException here rather than NullPointerException.
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textForgetPwd;
      TextView textForgetPwd = rootView.findViewById(id);
      if (textForgetPwd == null) {
        break missingId;
      }

      id = R.id.textRegister;
      TextView textRegister = rootView.findViewById(id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.textYdXy;
      TextView textYdXy = rootView.findViewById(id);
      if (textYdXy == null) {
        break missingId;
      }

      // All eleven children were found, so every field of the new binding is non-null.
      return new ActivityPwdLoginBinding((LinearLayout) rootView, editPhone, editPwd,
          imageClearPhone, imageClearPwd, imageNext, imageSelect, imageWechatLogin, layoutTop,
          textForgetPwd, textRegister, textYdXy);
    }
    // The reported name is the first id that failed, for example one ending in textRegister if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
