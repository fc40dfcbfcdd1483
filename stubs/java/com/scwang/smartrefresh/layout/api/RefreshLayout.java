// Stand-in for SmartRefreshLayout 1.x (not served): the layout interface handed to listeners and creators.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);
    RefreshLayout setEnableLoadMore(boolean enabled);
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
    /**
     * finishRefresh(boolean) exists only on SmartRefreshLayout and is not on this interface, as it
     * is in the library.
     */
    RefreshLayout finishRefresh(int delayed);
    RefreshLayout finishRefresh(int delayed, boolean success);
    RefreshLayout finishLoadMore(int delayed);
    RefreshLayout finishLoadMore(boolean success);
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
    RefreshLayout finishLoadMoreWithNoMoreData();
    boolean autoRefresh();
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
