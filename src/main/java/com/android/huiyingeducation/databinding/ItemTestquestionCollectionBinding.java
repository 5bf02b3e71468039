/*
 * Holds direct references to the five named children of an inflated item_testquestion_collection
 * tree, whose root is a RelativeLayout. Both inflate overloads build the tree and pass it to bind,
 * and bind also accepts a tree the caller already has. bind resolves every child once and is the
 * only caller of the private constructor, so each public final field is non-null from creation on.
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

public final class ItemTestquestionCollectionBinding implements ViewBinding {
    
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
     * rather than View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageSelect;

    @NonNull
    public final LinearLayout layoutCk;

    @NonNull
    public final LinearLayout layoutCz;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textName;

    /**
     * Private so that instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ItemTestquestionCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSelect,
            @NonNull LinearLayout layoutCk, @NonNull LinearLayout layoutCz, @NonNull TextView textCount,
            @NonNull TextView textName) {
        this.rootView = rootView;
        this.imageSelect = imageSelect;
        this.layoutCk = layoutCk;
        this.layoutCz = layoutCz;
        this.textCount = textCount;
        this.textName = textName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestquestionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout size attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestquestionCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create params that suit parent while still
        // returning the inflated root rather than parent. The root is then added only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_testquestion_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestquestionCollectionBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.imageSelect;
            ImageView imageSelect = rootView.findViewById(id);
            if (imageSelect == null) {
                break missingId;
            }

            id = R.id.layoutCk;
            LinearLayout layoutCk = rootView.findViewById(id);
            if (layoutCk == null) {
                break missingId;
            }

            id = R.id.layoutCz;
            LinearLayout layoutCz = rootView.findViewById(id);
            if (layoutCz == null) {
                break missingId;
            }

            id = R.id.textCount;
            TextView textCount = rootView.findViewById(id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ItemTestquestionCollectionBinding((RelativeLayout) rootView, imageSelect, layoutCk,
                    layoutCz, textCount, textName);
        }
        // id still holds the lookup that failed, so a missing layoutCz, for example, is reported
        // by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
