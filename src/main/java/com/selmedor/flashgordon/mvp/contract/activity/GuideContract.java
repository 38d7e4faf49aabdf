/*
 * Declares the MVP roles for a guide screen: the Presenter and View each declare a parameterless
 * initGuide, and the Model adds nothing to BaseModel.
 */
package com.selmedor.flashgordon.mvp.contract.activity;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/*** 软件引导界面（指导界面以及其他引导界面） */
public interface GuideContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        //初始化引导
        void initGuide();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void initGuide();

    }


}
