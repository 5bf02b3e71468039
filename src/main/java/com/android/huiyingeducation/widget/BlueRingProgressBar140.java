package com.android.huiyingeducation.widget;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * PinkRingProgressBar140 in blue: the pink ring is drawn through a layer that swaps red and blue,
 * so the pale-pink track turns pale blue and the red arc and text blue.
 */
public class BlueRingProgressBar140 extends PinkRingProgressBar140 {

    public BlueRingProgressBar140(Context context) {
        super(context);
        toBlue();
    }

    public BlueRingProgressBar140(Context context, AttributeSet attrs) {
        super(context, attrs);
        toBlue();
    }

    private void toBlue() {
        ColorMatrix swapRedBlue = new ColorMatrix(new float[]{
                0, 0, 1, 0, 0,
                0, 1, 0, 0, 0,
                1, 0, 0, 0, 0,
                0, 0, 0, 1, 0});
        Paint layerPaint = new Paint();
        layerPaint.setColorFilter(new ColorMatrixColorFilter(swapRedBlue));
        setLayerType(LAYER_TYPE_SOFTWARE, layerPaint);
    }
}
