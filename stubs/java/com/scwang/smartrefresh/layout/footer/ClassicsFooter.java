// Stand-in replacement for SmartRefreshLayout 1.x (ClassicsFooter), written for this project.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

/** Footer with a text per state and a spinner while loading. */
public class ClassicsFooter extends ClassicsView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...", "没有更多数据了");
    }

    /** Size of the spinner in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        setIconSize(size);
        return this;
    }
}
