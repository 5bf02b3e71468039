package com.android.huiyingeducation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.android.huiyingeducation.R;

/**
 * Short scroll indicator under a horizontal list: a grey rounded track with the theme-coloured
 * thumb at its start (the list's unscrolled state).
 */
public class MyLineIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(getResources().getColor(R.color.color_F5F5F5));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(getResources().getColor(R.color.theme));
        canvas.drawRoundRect(0, 0, getWidth() / 2f, getHeight(), r, r, paint);
    }
}
