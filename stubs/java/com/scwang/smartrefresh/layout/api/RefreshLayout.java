// Stand-in for SmartRefreshLayout 1.0.x (not served): the layout as the refresh and load-more listeners receive it.
package com.scwang.smartrefresh.layout.api;

/** The app only passes it to its listeners and calls nothing on it. */
public interface RefreshLayout {
}
