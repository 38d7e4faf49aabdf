/*
 * Declares the MVP roles for the home screen, which covers bottom-tab setup and a version check.
 * The Model returns the check as an RxJava Observable of CheckNewEntity, and the View's
 * onVersionSucceed takes that same entity type. The Presenter declares a parameterless
 * checkNewVersion.
 */
package com.selmedor.flashgordon.mvp.contract.activity;

import android.support.v4.app.FragmentManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

public interface  HomeContract {
    interface Model extends BaseModel {
        /**
         * 版本更新
         * @return
         */
        Observable<CheckNewEntity> checkNewVersion();

    }

    interface View extends BaseView {
        /**
         * 版本更新回调
         */
        void onVersionSucceed(CheckNewEntity checkNewEntity);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 初始化底部导航
         * @param tabBar
         * @param fragmentManager
         */
        public abstract void initTab(BottomNavigationBar tabBar, FragmentManager fragmentManager);

        /**
         * 版本更新
         */
        public abstract void checkNewVersion();
    }
}
