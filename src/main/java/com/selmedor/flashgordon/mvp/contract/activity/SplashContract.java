/*
 * Declares the MVP roles for the launch screen. The Model's getUserGuide returns a boolean, and
 * the View's jumpNextPage takes a boolean with the same meaning. The Presenter's only method,
 * startAnim, receives the background RelativeLayout.
 */
package com.selmedor.flashgordon.mvp.contract.activity;

import android.widget.RelativeLayout;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/*** 软件启动界面 */
public interface SplashContract {
    interface Model extends BaseModel {
        /**
         * 是否显示引导界面
         *
         * @return true 显示 ；false 不显示
         */
        boolean getUserGuide();
    }

    interface View extends BaseView {

        //是否显示引导界面
        void jumpNextPage(boolean needGuide);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void startAnim(RelativeLayout relat_bg);

    }


}
