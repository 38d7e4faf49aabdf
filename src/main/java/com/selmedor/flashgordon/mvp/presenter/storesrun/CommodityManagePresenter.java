/*
 * Builds the commodity-management pager. Titles come from CommodityManageModel.getContent, and
 * each tab's fragment comes from the model's FragmentFactory.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmedor.flashgordon.mvp.contract.storesrun.CommodityManageContract;
import com.selmedor.flashgordon.mvp.model.storesrun.CommodityManageModel;
import com.selmedor.flashgordon.view.adapter.TitleFragmentPagerAdapter;

/**
 * 商品管理：商品、已删除、分类
 */
public class CommodityManagePresenter extends CommodityManageContract.Presenter {

    public CommodityManagePresenter(CommodityManageContract.View view) {
        mView = view;
        mModel = new CommodityManageModel();
    }

    @Override
    public void getPagerAdapter(FragmentManager fragmentManager) {
        // The adapter asks the factory by position, and the factory forwards to the model, so a
        // new tab needs both a title and a fragment case there.
        mView.initPager(new TitleFragmentPagerAdapter(fragmentManager, mModel.getContent(), new TitleFragmentPagerAdapter.FragmentFactory() {
            @Override
            public Fragment FragmentFactory(int position) {
                return mModel.FragmentFactory(position);
            }
        }));
    }
}
