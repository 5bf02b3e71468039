/*
 * Draws a ring progress bar: a pale full circle as the track, a red arc going clockwise from the
 * top for the progress, and the percentage as centered text. Progress starts at 0, and each onDraw
 * raises it by one and calls invalidate until it reaches the fixed target of 90, so the ring
 * animates by itself once shown. onMeasure stores the size that the first onDraw uses to place the
 * arc.
 */
package com.android.huiyingeducation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.huiyingeducation.R;

public class PinkRingProgressBar extends View {
    private Paint mBackPaint;
    private Paint mFrontPaint;
    private Paint mTextPaint;
    private int mWidth;
    private int mHeight;
    /**
     * Strokes are centered on their path, so sizing adds this full width to the diameter to keep
     * the outer half of the ring inside the view.
     */
    private float mStrokeWidth = 30f;
    private float mHalfStrokeWidth = mStrokeWidth / 2;
    private RectF mRect;
    //半径
    private float mRadius = 220;
    //变色圆环所代表的 progress
    private int mProgress = 0;
    /**
     * Nothing in this class changes it, so the animation always ends at 90.
     */
    private int mTargetProgress = 90;
    private int mMax = 100;

    public PinkRingProgressBar(Context context) {
        super(context);
        init();
    }

    public PinkRingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinkRingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mBackPaint = new Paint();
        mBackPaint.setColor(getResources().getColor(R.color.pink_FFF7F7));
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStrokeWidth);

        mFrontPaint = new Paint();
        mFrontPaint.setColor(getResources().getColor(R.color.red_E24146));
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeWidth(mStrokeWidth);


        mTextPaint = new Paint();
        mTextPaint.setColor(getResources().getColor(R.color.red_E24146));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(80);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getRealSize(widthMeasureSpec);
        mHeight = getRealSize(heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initRect();
        // Converts progress to degrees, e.g. 45 of 100 gives 162; the start angle of -90 is the
        // top of the circle.
        float sweepAngle = (float) mProgress / (float) mMax * 360;
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);
        canvas.drawArc(mRect, -90, sweepAngle, false, mFrontPaint);
        canvas.drawText(mProgress + "%", mWidth / 2 + mHalfStrokeWidth, mHeight / 2 + mHalfStrokeWidth, mTextPaint);
        // 逐帧递增直到目标进度
        if (mProgress < mTargetProgress) {
            mProgress++;
            invalidate();
        }
    }

    public int getRealSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Any mode but EXACTLY gets the ring's own size, 30 + 220 * 2 = 470 px.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            //wrap_content 或未指定尺寸时
            size = (int) (mStrokeWidth + mRadius * 2);
        }
        return size;
    }

    private void initRect() {
        // Built only on the first draw, as a diameter-wide square centered in the view; e.g. 470
        // px gives 15..455 on both axes, matching the track circle.
        if (mRect == null) {
            mRect = new RectF();
            int diameter = (int) (mRadius * 2);
            int left = (mWidth - diameter) / 2;
            int top = (mHeight - diameter) / 2;
            mRect.set(left, top, left + diameter, top + diameter);
        }
    }

}
