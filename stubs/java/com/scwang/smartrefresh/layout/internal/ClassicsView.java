// Stand-in replacement for SmartRefreshLayout 1.x (base of the classic header and footer), written for this project.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/** A row with a spinner (shown while working) and a text for each state. */
public class ClassicsView extends LinearLayout implements RefreshInternal {

    private final String[] texts;
    private final ProgressBar progress;
    private final TextView text;

    /** texts: one per state (pulling, release, working, no more). */
    public ClassicsView(Context context, String... texts) {
        super(context);
        this.texts = texts;
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress);
        setIconSize(20);
        text = new TextView(context);
        text.setTextSize(14);
        text.setPadding((int) (8 * density), 0, 0, 0);
        addView(text);
        onStateChanged(STATE_PULLING);
    }

    /** Size of the spinner in dp. */
    protected void setIconSize(float dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        progress.setLayoutParams(new LayoutParams(px, px));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        text.setText(texts[state]);
        progress.setVisibility(state == STATE_WORKING ? VISIBLE : GONE);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            text.setTextColor(colors[1]);
        }
    }
}
