/*
 * Binds an inflated item_zjlx_child tree: seven named children under a LinearLayout root, namely a
 * nested LinearLayout, a ProgressBar, a RatingBar and four TextViews. inflate builds the tree from
 * the layout and then calls bind. bind finds the children in a fixed order, stops at the first one
 * absent, and otherwise constructs the instance.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemZjlxChildBinding implements ViewBinding {
    
    /**
     * The tree's root, also the object passed to bind; every child field below was found by
     * searching from it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutZwCd;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView textChildTitle;

    @NonNull
    public final TextView textDdTs;

    @NonNull
    public final TextView textZql;

    @NonNull
    public final TextView textZwCd;

    /**
     * Reached only from bind, once all seven lookups have returned non-null views.
     */
    private ItemZjlxChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutZwCd,
            @NonNull ProgressBar progress, @NonNull RatingBar rating, @NonNull TextView textChildTitle,
            @NonNull TextView textDdTs, @NonNull TextView textZql, @NonNull TextView textZwCd) {
        this.rootView = rootView;
        this.layoutZwCd = layoutZwCd;
        this.progress = progress;
        this.rating = rating;
        this.textChildTitle = textChildTitle;
        this.textDdTs = textDdTs;
        this.textZql = textZql;
        this.textZwCd = textZwCd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZjlxChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZjlxChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root params suited to that parent,
        // yet returns the root itself, which bind needs. addView then attaches it only on request.
        View root = inflater.inflate(R.layout.item_zjlx_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZjlxChildBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.layoutZwCd;
            LinearLayout layoutZwCd = rootView.findViewById(id);
            if (layoutZwCd == null) {
                break missingId;
            }

            // The generic findViewById is cast to ProgressBar on assignment, so a view with this
            // id of another type throws ClassCastException instead of reaching the null check.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.textChildTitle;
            TextView textChildTitle = rootView.findViewById(id);
            if (textChildTitle == null) {
                break missingId;
            }

            id = R.id.textDdTs;
            TextView textDdTs = rootView.findViewById(id);
            if (textDdTs == null) {
                break missingId;
            }

            id = R.id.textZql;
            TextView textZql = rootView.findViewById(id);
            if (textZql == null) {
                break missingId;
            }

            id = R.id.textZwCd;
            TextView textZwCd = rootView.findViewById(id);
            if (textZwCd == null) {
                break missingId;
            }

            // The argument order follows the field order. A root that is not a LinearLayout fails
            // on this cast.
            return new ItemZjlxChildBinding((LinearLayout) rootView, layoutZwCd, progress, rating,
                    textChildTitle, textDdTs, textZql, textZwCd);
        }
        // For example, if textZql is absent, id holds its value here and the message shows
        // textZql's full resource name, even if textZwCd is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
