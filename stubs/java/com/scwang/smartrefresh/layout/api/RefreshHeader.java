// Stand-in replacement for SmartRefreshLayout 1.x (RefreshHeader), written for this project.
package com.scwang.smartrefresh.layout.api;

/** The view shown above the content while pulling down. */
public interface RefreshHeader extends RefreshInternal {
}
