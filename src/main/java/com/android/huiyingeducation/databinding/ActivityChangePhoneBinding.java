/*
 * Exposes the six views of the activity_change_phone layout, the btnNext button, the editPhone
 * field, the imageClear image, the included top bar and two TextViews, as final fields resolved
 * once from a root view. inflate creates that root and forwards it to bind; bind may also be
 * called directly on a root inflated elsewhere. bind checks the ids in field order and returns the
 * binding only if every one is found, otherwise it throws naming the first absent view.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textSubject;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText editPhone, @NonNull ImageView imageClear,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull TextView textDes,
      @NonNull TextView textSubject) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editPhone = editPhone;
    this.imageClear = imageClear;
    this.layoutTop = layoutTop;
    this.textDes = textDes;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout attributes be resolved
    // against it while keeping the returned view this layout's root.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is fine as long as attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A missing btnNext stops the search at once, so later views such as editPhone are never
    // looked up in that case.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView imageClear = rootView.findViewById(id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textSubject;
      TextView textSubject = rootView.findViewById(id);
      if (textSubject == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnNext, editPhone, imageClear,
          binding_layoutTop, textDes, textSubject);
    }
    // The message is "Missing required view with ID: " followed by a name ending in id/textSubject
    // when only textSubject is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
