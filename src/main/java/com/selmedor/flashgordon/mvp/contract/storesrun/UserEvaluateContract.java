/*
 * User-evaluation pager contract. The presenter receives a FragmentManager, builds a
 * FragmentPagerAdapter from it, and passes that adapter to the view's initPager. The model
 * provides the Fragment for each position through FragmentFactory, and a String array through
 * getContent.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/**
 *
 * 用户评价契约类<br/>
 *
 */
public interface UserEvaluateContract {

    interface View extends BaseView{
        void  initPager(FragmentPagerAdapter fragmentPagerAdapter);
    }
    abstract class Presenter extends BasePresenter<UserEvaluateContract.View, UserEvaluateContract.Model> {

        public abstract void getPagerAdapter(FragmentManager fragmentManager);
    }
    interface Model extends BaseModel{
        Fragment FragmentFactory(int position);

        String[] getContent();
    }
}
