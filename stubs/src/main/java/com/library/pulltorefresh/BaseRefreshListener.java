/* Stand-in for the PullToRefreshLayout library's listener (a stand-in written from the app's
 * calls): refresh() after a pull down, loadMore() after a pull up. */
package com.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
