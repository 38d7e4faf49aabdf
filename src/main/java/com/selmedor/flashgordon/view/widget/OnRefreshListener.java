/*
 * Callbacks for pull-down refresh and for loading more when scrolling up.
 */
package com.selmedor.flashgordon.view.widget;

/**
 * 上滑加载、下拉刷新
 * 实现这个接口，控制上滑加载，下拉刷新
 */
public interface OnRefreshListener {
    void onDownPullRefresh();

    void onLoadingMore();
}
