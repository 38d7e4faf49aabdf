/*
 * Contract for a paged screen of fragments. The presenter builds a FragmentPagerAdapter from a
 * FragmentManager and hands it to the view's initPager, while the model supplies the Fragment for
 * each page position. This model has no getContent, so no string array comes through it.
 */
package com.selmedor.flashgordon.mvp.contract.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/**
 * 订单管理契约类
 */
public interface DisposeContract  {

    interface View extends BaseView{

        void  initPager(FragmentPagerAdapter fragmentPagerAdapter);
    }
    abstract class Presenter extends BasePresenter<DisposeContract.View, DisposeContract.Model> {

        public abstract void getPagerAdapter(FragmentManager fragmentManager);
    }
    interface Model extends BaseModel{
        Fragment FragmentFactory(int position);
    }
}
