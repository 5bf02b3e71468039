package com.android.huiyingeducation.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The blue ring of the test result screen; it animates to the value given to setProgress.
 */
public class BlueRingProgressBar extends BlueRingProgressBar140 {

    public BlueRingProgressBar(Context context) {
        super(context);
    }

    public BlueRingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
