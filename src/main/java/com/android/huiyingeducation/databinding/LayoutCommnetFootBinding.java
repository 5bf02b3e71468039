/*
 * Wraps an inflated layout_commnet_foot tree: a RelativeLayout root with one RelativeLayout child,
 * layoutFbPl. inflate creates the tree and hands it to bind, which finds the child and builds the
 * instance.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class LayoutCommnetFootBinding implements ViewBinding {
    
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutFbPl;

    /**
     * Private, because bind supplies both views after confirming the child exists.
     */
    private LayoutCommnetFootBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutFbPl) {
        this.rootView = rootView;
        this.layoutFbPl = layoutFbPl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommnetFootBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommnetFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the new root since attach is false. The explicit addView runs only on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_commnet_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommnetFootBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.layoutFbPl;
            RelativeLayout layoutFbPl = rootView.findViewById(id);
            if (layoutFbPl == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout for this cast to succeed.
            return new LayoutCommnetFootBinding((RelativeLayout) rootView, layoutFbPl);
        }
        // Only layoutFbPl is looked up, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
