package com.android.huiyingeducation.widget.polyv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shown over the video while a swipe seeks: where the swipe will land, and which way.
 */
public class PolyvPlayerProgressView extends FrameLayout {
    private final TextView text;
    private int max;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setViewMaxValue(int max) {
        this.max = max;
    }

    /** end: the swipe is over and the view hides; otherwise it shows position/total. */
    public void setViewProgressValue(int position, int total, boolean end, boolean isForward) {
        if (end) {
            setVisibility(GONE);
            return;
        }
        int limit = total > 0 ? total : max;
        int pos = Math.max(0, Math.min(position, limit));
        text.setText((isForward ? "快进 " : "快退 ") + time(pos) + "/" + time(limit));
        setVisibility(VISIBLE);
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
