/*
 * Binds the rich-text screen's layout, which holds a shared top bar and three content views: a PDF
 * viewer, a text view and a WebView. inflate creates activity_richtext detached, optionally adds
 * it to a parent, and passes the root to bind. bind checks the views in order and builds the
 * object only when all four are present.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityRichtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPublicTopWhiteBinding layoutTop;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView richText;

  @NonNull
  public final WebView webView;

  private ActivityRichtextBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPublicTopWhiteBinding layoutTop, @NonNull PDFView pdfView,
      @NonNull TextView richText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.pdfView = pdfView;
    this.richText = richText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. If attachToParent is true, the code adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_richtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichtextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is kept current before each lookup so that the exception can name the view that was
      // missing.
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar is bound through its own binding class before pdfView, richText and webView
      // are looked up.
      LayoutPublicTopWhiteBinding binding_layoutTop = LayoutPublicTopWhiteBinding.bind(layoutTop);

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.richText;
      TextView richText = rootView.findViewById(id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityRichtextBinding((LinearLayout) rootView, binding_layoutTop, pdfView,
          richText, webView);
    }
    // The message ends with the failing id's full resource name, for example the entry for webView
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
