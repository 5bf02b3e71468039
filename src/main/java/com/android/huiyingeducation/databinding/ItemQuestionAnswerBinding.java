/*
 * Binds four TextViews (textAnswerNum, textDa, textHdRq, textWt) inside a LinearLayout root.
 * inflate creates the view tree and passes it to bind. bind looks up each ID in a fixed order,
 * then returns an instance holding all four views or throws an exception naming the first ID it
 * did not find.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

/**
 * A view binding for the layout file "item_question_answer.xml".
 * Contains references to the views in the layout for easier access.
 */
public final class ItemQuestionAnswerBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  public final TextView textAnswerNum;

  public final TextView textDa;

  public final TextView textHdRq;

  public final TextView textWt;

  /**
   * Private so that instances come only from bind, which has already verified each view is
   * non-null.
   */
  private ItemQuestionAnswerBinding(LinearLayout rootView, TextView textAnswerNum, TextView textDa,
      TextView textHdRq, TextView textWt) {
    this.rootView = rootView;
    this.textAnswerNum = textAnswerNum;
    this.textDa = textDa;
    this.textHdRq = textHdRq;
    this.textWt = textWt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are ignored and the caller must attach
   * the view.
   */
  public static ItemQuestionAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params while attaching stays manual, so bind receives the
    // inflated item. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionAnswerBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // If textAnswerNum and textDa are found but textHdRq is not, the break leaves id equal to
      // R.id.textHdRq.
      id = R.id.textAnswerNum;
      TextView textAnswerNum = rootView.findViewById(id);
      if (textAnswerNum == null) {
        break missingId;
      }

      id = R.id.textDa;
      TextView textDa = rootView.findViewById(id);
      if (textDa == null) {
        break missingId;
      }

      id = R.id.textHdRq;
      TextView textHdRq = rootView.findViewById(id);
      if (textHdRq == null) {
        break missingId;
      }

      id = R.id.textWt;
      TextView textWt = rootView.findViewById(id);
      if (textWt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemQuestionAnswerBinding((LinearLayout) rootView, textAnswerNum, textDa,
          textHdRq, textWt);
    }
    // getResourceName converts the missing int ID into a package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
