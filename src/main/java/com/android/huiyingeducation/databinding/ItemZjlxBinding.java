/*
 * Binds an inflated item_zjlx tree, exposing an ImageView, a nested RecyclerView and a title
 * TextView under a LinearLayout root. The inflate overloads create the tree and hand it to bind.
 * bind checks that each child exists before the private constructor stores it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemZjlxBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageShowHide;

    /**
     * Held exactly as found; nothing in this class gives it an adapter or a layout manager.
     */
    @NonNull
    public final RecyclerView rvZjlxChild;

    @NonNull
    public final TextView textTitle;

    private ItemZjlxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageShowHide,
            @NonNull RecyclerView rvZjlxChild, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageShowHide = imageShowHide;
        this.rvZjlxChild = rvZjlxChild;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZjlxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZjlxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the new root rather than parent because attach is false. It is then added only
        // on request, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_zjlx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZjlxBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.imageShowHide;
            ImageView imageShowHide = rootView.findViewById(id);
            if (imageShowHide == null) {
                break missingId;
            }

            // The generic findViewById return is cast on assignment, so a view with this id that
            // is not a RecyclerView throws ClassCastException before the null check.
            id = R.id.rvZjlxChild;
            RecyclerView rvZjlxChild = rootView.findViewById(id);
            if (rvZjlxChild == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            return new ItemZjlxBinding((LinearLayout) rootView, imageShowHide, rvZjlxChild, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
