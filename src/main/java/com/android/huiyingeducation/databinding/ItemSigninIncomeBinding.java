/*
 * Binds the item_signin_income layout, whose root is a RelativeLayout holding three TextViews, so
 * their text can be set without repeated lookups. inflate creates the tree and forwards it to
 * bind. bind resolves the ids in declaration order and returns an instance only when all three are
 * present. A missing child aborts with a NullPointerException carrying that id's full resource
 * name.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemSigninIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textIncome;

  @NonNull
  public final TextView textTime;

  private ItemSigninIncomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView textDesc,
      @NonNull TextView textIncome, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.textIncome = textIncome;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_signin_income, parent, false);
    // Reaching addView with a null parent throws, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninIncomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      // If textDesc exists but textIncome does not, the block exits here with id still set to
      // textIncome, and the message names it rather than textTime.
      id = R.id.textIncome;
      TextView textIncome = rootView.findViewById(id);
      if (textIncome == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new ItemSigninIncomeBinding((RelativeLayout) rootView, textDesc, textIncome, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
