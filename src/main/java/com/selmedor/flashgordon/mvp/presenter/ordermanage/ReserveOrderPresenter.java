/*
 * Builds the reserve-order pager, one tab per entry of ReserveOrderModel.getContent, with
 * fragments supplied by the model.
 */
package com.selmedor.flashgordon.mvp.presenter.ordermanage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmedor.flashgordon.mvp.contract.ordermanage.ReserveOrderContract;
import com.selmedor.flashgordon.mvp.model.ordermanage.ReserveOrderModel;
import com.selmedor.flashgordon.view.adapter.TitleFragmentPagerAdapter;

/**
 * 预订单：按日期分页
 */
public class ReserveOrderPresenter extends ReserveOrderContract.Presenter {

    public ReserveOrderPresenter(ReserveOrderContract.View view) {
        mView = view;
        mModel = new ReserveOrderModel();
    }

    @Override
    public void getPagerAdapter(FragmentManager fragmentManager) {
        // Each position goes straight to mModel.FragmentFactory, which must match the order of
        // getContent's titles.
        mView.initPager(new TitleFragmentPagerAdapter(fragmentManager, mModel.getContent(), new TitleFragmentPagerAdapter.FragmentFactory() {
            @Override
            public Fragment FragmentFactory(int position) {
                return mModel.FragmentFactory(position);
            }
        }));
    }
}
