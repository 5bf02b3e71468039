/*
 * Holds the LinearLayout root of an inflated item_top_banner_image tree together with its one
 * ImageView, bannerImg. The inflate overloads create the tree and pass it to bind, which resolves
 * the image and builds the instance.
 */
package com.android.huiyingeducation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.huiyingeducation.R;

public final class ItemTopBannerImageBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bannerImg;

    private ItemTopBannerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root's layout attributes get no container params to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopBannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the new root.
        // Attaching afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_top_banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopBannerImageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.bannerImg;
            ImageView bannerImg = rootView.findViewById(id);
            if (bannerImg == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemTopBannerImageBinding((LinearLayout) rootView, bannerImg);
        }
        // Reached only when bannerImg was not found, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
