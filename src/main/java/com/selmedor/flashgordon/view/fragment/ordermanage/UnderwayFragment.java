/*
 * Loads orders of one status, the fixed ORDER_TYPE, into the list inherited from
 * BaseOrderFragment. It pages by mPageNumber and filters by the date held in OrderManageFragment.
 * Refresh, hide/show changes and the first lazy load request page 1; load-more requests the next
 * page.
 */
package com.selmedor.flashgordon.view.fragment.ordermanage;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.view.base.BaseOrderFragment;
import com.selmedor.flashgordon.view.fragment.home.OrderManageFragment;

public class UnderwayFragment extends BaseOrderFragment {

    private final String ORDER_TYPE = "5";//传递状态
    private int mPageNumber = 1;

    public UnderwayFragment() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
        // Sets the header to the chosen date with a zero count and a zero total until data
        // arrives.
        OrderManageFragment.getOrderManageFragment().setOrderStatistics(GlobalContants.DATEMM_DD.format(OrderManageFragment.getmDate()) + " ＃ 进行中 " + "0 单，总额 0.00 元");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Nothing here steps the page back when a request fails. For example, two load-mores after
        // a refresh leave mPageNumber at 3.
        mPageNumber++;
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
        return true;
    }

    //fragment显示或隐藏时触发此方法,重新请求第一页数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, and each time resets to page 1.
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public void getRequestHttp() {
        // Repeats the request for the current page without resetting it.
        GenOrderAll(ORDER_TYPE, mPageNumber, OrderManageFragment.getmDate());
    }

    @Override
    public String getStatus() {
        return ORDER_TYPE;
    }
}
