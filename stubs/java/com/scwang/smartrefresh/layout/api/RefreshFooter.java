// Stand-in replacement for SmartRefreshLayout 1.x (RefreshFooter), written for this project.
package com.scwang.smartrefresh.layout.api;

/** The view shown below the content while pulling up. */
public interface RefreshFooter extends RefreshInternal {
}
