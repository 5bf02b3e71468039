// Stand-in replacement for SmartRefreshLayout 1.x (the part shared by headers and footers), written for this project.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A header or footer view that shows the state of a pull. */
public interface RefreshInternal {

    /** Pulled, not yet far enough to start. */
    int STATE_PULLING = 0;
    /** Pulled far enough: releasing starts the refresh or load. */
    int STATE_RELEASE = 1;
    /** Refreshing or loading. */
    int STATE_WORKING = 2;
    /** Footer only: nothing more to load. */
    int STATE_NO_MORE = 3;

    View getView();

    void onStateChanged(int state);

    /** Background colour, then text colour. */
    void setPrimaryColors(int... colors);
}
