// Stand-in replacement for SmartRefreshLayout 1.x (RefreshLayout), written for this project.
package com.scwang.smartrefresh.layout.api;

/** What listeners and creators may do with the refresh layout. */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    /** Ends the load and stops further loads until the next refresh. */
    void finishLoadMoreWithNoMoreData();

    /** Background colour, then text colour, of the header and footer, as colour resource ids. */
    void setPrimaryColorsId(int... colorIds);
}
