// Stand-in replacement for SmartRefreshLayout 1.x (DefaultRefreshFooterCreator), written for this project.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the footer of a layout that was given none. */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
