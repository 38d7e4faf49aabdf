/*
 * Builds the user-evaluation pager. Titles come from UserEvaluateModel.getContent, and each tab's
 * fragment comes from the model's FragmentFactory.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmedor.flashgordon.mvp.contract.storesrun.UserEvaluateContract;
import com.selmedor.flashgordon.mvp.model.storesrun.UserEvaluateModel;
import com.selmedor.flashgordon.view.adapter.TitleFragmentPagerAdapter;

/**
 * 用户评价：评价列表、评价统计
 */
public class UserEvaluatePresenter extends UserEvaluateContract.Presenter {

    public UserEvaluatePresenter(UserEvaluateContract.View view) {
        mView = view;
        mModel = new UserEvaluateModel();
    }

    @Override
    public void getPagerAdapter(FragmentManager fragmentManager) {
        // Positions are handed to mModel.FragmentFactory as given, so title order and fragment
        // order must agree.
        mView.initPager(new TitleFragmentPagerAdapter(fragmentManager, mModel.getContent(), new TitleFragmentPagerAdapter.FragmentFactory() {
            @Override
            public Fragment FragmentFactory(int position) {
                return mModel.FragmentFactory(position);
            }
        }));
    }
}
