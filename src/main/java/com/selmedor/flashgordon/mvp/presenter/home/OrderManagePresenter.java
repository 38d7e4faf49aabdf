/*
 * Builds the order-management tab pager. Tab titles come from OrderManageModel.getContent, and
 * each tab's fragment comes from the model's FragmentFactory.
 */
package com.selmedor.flashgordon.mvp.presenter.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmedor.flashgordon.mvp.contract.home.OrderManageContract;
import com.selmedor.flashgordon.mvp.model.home.OrderManageModel;
import com.selmedor.flashgordon.view.adapter.TitleFragmentPagerAdapter;

/**
 * 订单管理：进行中、已完成、已取消
 */
public class OrderManagePresenter extends OrderManageContract.Presenter {

    public OrderManagePresenter(OrderManageContract.View view) {
        mView = view;
        mModel = new OrderManageModel();
    }

    @Override
    public void getPagerAdapter(FragmentManager fragmentManager) {
        // The factory only forwards each position to mModel.FragmentFactory, so titles and
        // fragments must use the same position order in the model.
        mView.initPager(new TitleFragmentPagerAdapter(fragmentManager, mModel.getContent(), new TitleFragmentPagerAdapter.FragmentFactory() {
            @Override
            public Fragment FragmentFactory(int position) {
                return mModel.FragmentFactory(position);
            }
        }));
    }
}
