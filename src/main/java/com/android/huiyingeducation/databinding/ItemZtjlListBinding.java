/*
 * Binds an inflated item_ztjl_list tree: an ImageView, three RelativeLayouts and two TextViews
 * under a LinearLayout root. inflate builds the tree and calls bind. bind alone checks that every
 * child exists and is the only caller of the private constructor, so each public field is non-null
 * for the life of the instance.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemZtjlListBinding implements ViewBinding {
    
    /**
     * Although several children are RelativeLayouts, the root itself is a LinearLayout, matching
     * the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageSelect;

    @NonNull
    public final RelativeLayout layoutCkJx;

    @NonNull
    public final RelativeLayout layoutCz;

    @NonNull
    public final RelativeLayout layoutGdJl;

    @NonNull
    public final TextView textNameAndCount;

    @NonNull
    public final TextView textTitle;

    /**
     * Receives the root plus its six children, all already null-checked by bind.
     */
    private ItemZtjlListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSelect,
            @NonNull RelativeLayout layoutCkJx, @NonNull RelativeLayout layoutCz,
            @NonNull RelativeLayout layoutGdJl, @NonNull TextView textNameAndCount,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageSelect = imageSelect;
        this.layoutCkJx = layoutCkJx;
        this.layoutCz = layoutCz;
        this.layoutGdJl = layoutGdJl;
        this.textNameAndCount = textNameAndCount;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZtjlListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes get no container to build params
        // for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZtjlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent only for params and attaching later means inflate returns the new root.
        // With attachToParent true, a non-null parent is needed for addView.
        View root = inflater.inflate(R.layout.item_ztjl_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZtjlListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // The ids are checked in this order, so with imageSelect present but layoutCz and
            // textTitle missing, the error names layoutCz.
            id = R.id.imageSelect;
            ImageView imageSelect = rootView.findViewById(id);
            if (imageSelect == null) {
                break missingId;
            }

            id = R.id.layoutCkJx;
            RelativeLayout layoutCkJx = rootView.findViewById(id);
            if (layoutCkJx == null) {
                break missingId;
            }

            id = R.id.layoutCz;
            RelativeLayout layoutCz = rootView.findViewById(id);
            if (layoutCz == null) {
                break missingId;
            }

            id = R.id.layoutGdJl;
            RelativeLayout layoutGdJl = rootView.findViewById(id);
            if (layoutGdJl == null) {
                break missingId;
            }

            id = R.id.textNameAndCount;
            TextView textNameAndCount = rootView.findViewById(id);
            if (textNameAndCount == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ItemZtjlListBinding((LinearLayout) rootView, imageSelect, layoutCkJx, layoutCz,
                    layoutGdJl, textNameAndCount, textTitle);
        }
        // id is the last id assigned before the break, that is, the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
