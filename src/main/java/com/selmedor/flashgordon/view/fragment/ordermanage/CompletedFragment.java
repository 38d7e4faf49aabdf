/*
 * Lists completed orders by sending status code "6" and the date from
 * OrderManageFragment.getmDate() to GenOrderAll, one page at a time. Refresh and visibility
 * changes reset to page 1. Load-more moves to the next page. getPageNumber, getRequestHttp and
 * getStatus expose the current page, a re-request of it and the status code.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.view.base.BaseOrderFragment;
import com.selmedor.flashgordon.view.fragment.home.OrderManageFragment;

/**
 * 已完成
 */

public class CompletedFragment extends BaseOrderFragment {
    private final String ORDER_TYPE = "6";
    private int mPageNumber = 1;

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load uses whatever page the field holds, which is 1 unless load-more ran
        // before.
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
        // Writes a summary line with zero orders and a zero total, after the date formatted by
        // DATEMM_DD.
        OrderManageFragment.getOrderManageFragment().setOrderStatistics(
                GlobalContants.DATEMM_DD.format(OrderManageFragment.getmDate()) + " ＃ 已完成 0 单，总额 0.00 元");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Moves to the next page with no rollback in this class if the request fails.
        mPageNumber++;
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
        return true;
    }

    /**
     * Runs on both hiding and showing, and reloads page 1 in either case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
    }

    @Override
    public int getPageNumber() {
       return mPageNumber;
    }

    @Override
    public void getRequestHttp() {
        // Re-requests the current page instead of resetting to page 1.
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
    }

    @Override
    public String getStatus() {
        return ORDER_TYPE;
    }
}
