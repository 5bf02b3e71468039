/*
 * Binds an inflated item_topic_download tree: a LinearLayout root holding one Button, btnXz, and
 * four TextViews. Both inflate overloads lead into bind, which finds each child once and passes
 * them all to the private constructor. Callers then set texts and click handlers through the
 * public final fields instead of searching the tree themselves.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemTopicDownloadBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnXz;

    @NonNull
    public final TextView textJf;

    @NonNull
    public final TextView textSize;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textXzSl;

    /**
     * Only bind calls this, after each argument has been found non-null.
     */
    private ItemTopicDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnXz,
            @NonNull TextView textJf, @NonNull TextView textSize, @NonNull TextView textTitle,
            @NonNull TextView textXzSl) {
        this.rootView = rootView;
        this.btnXz = btnXz;
        this.textJf = textJf;
        this.textSize = textSize;
        this.textTitle = textTitle;
        this.textXzSl = textXzSl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, which leaves the root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and inflate returns the new root because
        // attach is false. addView then runs only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_topic_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicDownloadBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in field order, so if both btnXz and textSize are missing the error
            // reports btnXz.
            id = R.id.btnXz;
            Button btnXz = rootView.findViewById(id);
            if (btnXz == null) {
                break missingId;
            }

            id = R.id.textJf;
            TextView textJf = rootView.findViewById(id);
            if (textJf == null) {
                break missingId;
            }

            id = R.id.textSize;
            TextView textSize = rootView.findViewById(id);
            if (textSize == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textXzSl;
            TextView textXzSl = rootView.findViewById(id);
            if (textXzSl == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ItemTopicDownloadBinding((LinearLayout) rootView, btnXz, textJf, textSize, textTitle,
                    textXzSl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
