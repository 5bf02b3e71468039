// Stand-in replacement for SmartRefreshLayout 1.x (DefaultRefreshHeaderCreator), written for this project.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the header of a layout that was given none. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
