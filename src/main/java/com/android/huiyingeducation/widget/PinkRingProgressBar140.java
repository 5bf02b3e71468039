/*
 * Draws the same kind of ring progress bar with a thinner stroke and a smaller radius, but its
 * target comes from outside. setProgress stores the target and requests a redraw. Each onDraw then
 * moves the shown progress one step toward the target, up or down, and calls invalidate again
 * until the two match, so every change animates one percent per frame. Until setProgress is
 * called, the target stays 0 and the ring stays empty.
 */
package com.android.huiyingeducation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.huiyingeducation.R;

public class PinkRingProgressBar140 extends View {
    private Paint mBackPaint;
    private Paint mFrontPaint;
    private Paint mTextPaint;
    private int mWidth;
    private int mHeight;
    private float mStrokeWidth = 22f;
    private float mHalfStrokeWidth = mStrokeWidth / 2;
    private RectF mRect;
    //半径
    private float mRadius = 180;
    //变色圆环所代表的 progress
    private int mProgress = 0;
    /**
     * Equal to the starting mProgress, so nothing animates before setProgress is called.
     */
    private int mTargetProgress = 0;
    private int mMax = 100;

    public PinkRingProgressBar140(Context context) {
        super(context);
        init();
    }

    public PinkRingProgressBar140(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinkRingProgressBar140(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // E.g. progress 25 of 100 sweeps 90 degrees clockwise from the top at -90.
        float sweepAngle = (float) mProgress / (float) mMax * 360;
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);
        canvas.drawArc(mRect, -90, sweepAngle, false, mFrontPaint);
        // The text anchor is the center shifted by half a stroke: 191 + 11 = 202 on each axis for
        // a 382 px view.
        canvas.drawText(mProgress + "%", mWidth / 2 + mHalfStrokeWidth, mHeight / 2 + mHalfStrokeWidth, mTextPaint);
        // 逐帧递增或递减直到目标进度
        if (mProgress < mTargetProgress) {
            mProgress++;
            invalidate();
        } else if (mProgress > mTargetProgress) {
            mProgress--;
            invalidate();
        }
    }

    public int getRealSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Non-EXACTLY modes get 22 + 180 * 2 = 382 px, which is the ring plus half a stroke
        // outside it on each side.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            //wrap_content 或未指定尺寸时
            size = (int) (mStrokeWidth + mRadius * 2);
        }
        return size;
    }

    private void initRect() {
        // Computed once, from the size seen at the first draw; 382 px gives a 360 px square from
        // 11 to 371.
        if (mRect == null) {
            mRect = new RectF();
            int diameter = (int) (mRadius * 2);
            int left = (mWidth - diameter) / 2;
            int top = (mHeight - diameter) / 2;
            mRect.set(left, top, left + diameter, top + diameter);
        }
    }
    public void setProgress(int progress) {
        // The shown value then walks toward this target one unit per redraw, e.g. going from 0 to
        // 60 takes 60 frames.
        mTargetProgress = progress;
        invalidate();
    }
}
