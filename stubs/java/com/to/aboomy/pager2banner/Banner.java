// Stand-in replacement for the pager2banner library (Banner), written for this project.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages sideways through the items of an adapter, one item filling the view at a time (the item
 * layouts must be match_parent both ways, as ViewPager2 requires).
 */
public class Banner extends RelativeLayout {

    private final ViewPager2 pager;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
        return this;
    }
}
