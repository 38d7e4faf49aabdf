/*
 * Reservation-order pager contract. The presenter builds a FragmentPagerAdapter from the given
 * FragmentManager and passes it to the view's initPager. The model provides a Fragment for each
 * position through FragmentFactory, and a String array through getContent.
 */
package com.selmedor.flashgordon.mvp.contract.ordermanage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/**
 * 预约单契约类
 *
 */
public interface ReserveOrderContract {

    interface View extends BaseView{
        void  initPager(FragmentPagerAdapter fragmentPagerAdapter);
    }
    abstract class Presenter extends BasePresenter<ReserveOrderContract.View, ReserveOrderContract.Model> {

        public abstract void getPagerAdapter(FragmentManager fragmentManager);
    }
    interface Model extends BaseModel{
        Fragment FragmentFactory(int position);

        String[] getContent();
    }
}
