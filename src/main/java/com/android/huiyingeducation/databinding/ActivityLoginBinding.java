/*
 * Binds the activity_login layout's eight required children to typed fields: an EditText, four
 * ImageViews, a LinearLayout and two TextViews. Unlike most layouts with a top bar, layoutTop here
 * is a plain LinearLayout rather than a nested binding. inflate builds the tree and passes it to
 * bind. bind finds each child by id in declaration order and builds the holder only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated or supplied root, which getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so text can be read from this field without a cast.
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageWechatLogin;

  /**
   * Held as a raw LinearLayout, with no nested binding for its children.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textPwdLogin;

  @NonNull
  public final TextView textYdXy;

  /**
   * Private: bind is the only path that creates an instance, and it passes nine non-null views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editPhone,
      @NonNull ImageView imageBack, @NonNull ImageView imageNext, @NonNull ImageView imageSelect,
      @NonNull ImageView imageWechatLogin, @NonNull LinearLayout layoutTop,
      @NonNull TextView textPwdLogin, @NonNull TextView textYdXy) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.imageBack = imageBack;
    this.imageNext = imageNext;
    this.imageSelect = imageSelect;
    this.imageWechatLogin = imageWechatLogin;
    this.layoutTop = layoutTop;
    this.textPwdLogin = textPwdLogin;
    this.textYdXy = textYdXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attaching happens only in the
    // addView step below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups go editPhone, imageBack, imageNext, imageSelect, imageWechatLogin, layoutTop,
    // textPwdLogin, textYdXy. With imageNext and textYdXy both missing, the message names
    // imageNext, since the block exits at the first null.
    missingId: {
      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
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
      // Resolved directly as a LinearLayout, so this layout's view with this id must be that type.
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textPwdLogin;
      TextView textPwdLogin = rootView.findViewById(id);
      if (textPwdLogin == null) {
        break missingId;
      }

      id = R.id.textYdXy;
      TextView textYdXy = rootView.findViewById(id);
      if (textYdXy == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, editPhone, imageBack, imageNext,
          imageSelect, imageWechatLogin, layoutTop, textPwdLogin, textYdXy);
    }
    // id holds the failed lookup, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
