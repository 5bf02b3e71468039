/*
 * Made through Builder, which supplies the spans, colour resource and last-line flag.
 * getItemOffsets reserves a gap to the right of and below each item. onDraw works out the same
 * offsets again for each visible child and paints them. Grid and linear managers drop some gaps;
 * with any other manager every item gets both.
 */
package com.android.huiyingeducation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between list items, filled with a colour: the horizontal span is the gap between rows,
 * the vertical span the gap between columns (px). Without showLastLine no gap follows the last
 * row of a vertical list or the last item of a horizontal one.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final float horizontalSpan;
    private final float verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        // The colour is resolved once, here, through the builder's context.
        paint.setColor(ContextCompat.getColor(builder.context, builder.colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A child with no adapter position, for example one being removed, returns before outRect
        // is set.
        if (position < 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Spans are cut to whole pixels: 10.7 becomes 10.
        int right = (int) verticalSpan;
        int bottom = (int) horizontalSpan;
        if (lm instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) lm).getSpanCount();
            // The column is taken as position % span, which holds when every item fills one span;
            // with span 3, positions 2, 5 and 8 get no right gap.
            if (position % span == span - 1) right = 0;
            // With 7 items and span 3, the last row is (7-1)/3 = 2, so only position 6 loses its
            // bottom gap; positions 3 to 5 keep theirs.
            if (!showLastLine && position / span == (count - 1) / span) bottom = 0;
        } else if (lm instanceof LinearLayoutManager) {
            boolean last = position == count - 1;
            // A vertical list has no column gap and a horizontal list has no row gap; only the gap
            // after the last item depends on showLastLine.
            if (((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL) {
                right = 0;
                if (last && !showLastLine) bottom = 0;
            } else {
                bottom = 0;
                if (last && !showLastLine) right = 0;
            }
        }
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The same Rect is reused for every child; getItemOffsets overwrites it for each child
            // that has a position.
            getItemOffsets(offsets, child, parent, state);
            // The first rectangle fills the column gap to the right of the child; the second fills
            // the row gap below it, widened by the right offset so the corner between gaps is
            // painted too.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private float horizontalSpan;
        private float verticalSpan;
        /**
         * Transparent by default, so a Builder given no colour leaves the gaps unpainted; the
         * spans start at 0 and showLastLine at false.
         */
        private int colorRes = android.R.color.transparent;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(float horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        public Builder setVerticalSpan(float verticalSpan) {
            this.verticalSpan = verticalSpan;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
