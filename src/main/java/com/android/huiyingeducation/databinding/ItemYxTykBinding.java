/*
 * Gives typed access to the three children of an inflated item_yx_tyk tree: a cover ImageView and
 * two TextViews under a LinearLayout root. The view is either inflated here or supplied by the
 * caller. In both cases bind resolves the children once and stores them in final fields.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemYxTykBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCourseCover;

    @NonNull
    public final TextView textCourseName;

    @NonNull
    public final TextView textTyRs;

    private ItemYxTykBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCourseCover,
            @NonNull TextView textCourseName, @NonNull TextView textTyRs) {
        this.rootView = rootView;
        this.imageCourseCover = imageCourseCover;
        this.textCourseName = textCourseName;
        this.textTyRs = textTyRs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object bind received, now typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemYxTykBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYxTykBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. The view is attached afterwards, and only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_yx_tyk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYxTykBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.imageCourseCover;
            // findViewById searches rootView and its descendants and returns null when no view
            // carries the id.
            ImageView imageCourseCover = rootView.findViewById(id);
            if (imageCourseCover == null) {
                break missingId;
            }

            id = R.id.textCourseName;
            TextView textCourseName = rootView.findViewById(id);
            if (textCourseName == null) {
                break missingId;
            }

            id = R.id.textTyRs;
            TextView textTyRs = rootView.findViewById(id);
            if (textTyRs == null) {
                break missingId;
            }

            // Constructed only after all three lookups succeed; a root that is not a LinearLayout
            // fails on the cast.
            return new ItemYxTykBinding((LinearLayout) rootView, imageCourseCover, textCourseName, textTyRs);
        }
        // Converts the failing int id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
