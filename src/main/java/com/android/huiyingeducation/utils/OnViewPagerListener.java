package com.android.huiyingeducation.utils;

import android.view.View;

/**
 * Both callbacks receive the inflated page view, so setup and cleanup can act on it.
 */
public interface OnViewPagerListener {

    // Used to initialize data
    void onPageSelected(boolean isNext,View inflaterView);
    //Used to destroy some data or release resources
    void onPageRelease(boolean isNext,View inflaterView);
}
