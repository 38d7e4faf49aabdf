/*
 * Declares the Model, View and Presenter roles for dialog-style screens, where every Presenter
 * method takes a BuildBean describing the dialog. The View adds nothing to BaseView, and the
 * Presenter is tied to this View and Model through BasePresenter's type parameters.
 */
package com.selmedor.flashgordon.mvp.contract.activity;

import android.app.Activity;

import com.dou361.dialogui.bean.BuildBean;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/**
 * 描述：和Dialog样式有关的操作处理
 */

public interface DialogContract {
    interface Model extends BaseModel {
        //初始化Dialog状态
        void initDialogState(BuildBean buildBean);
    }

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void initLayout(Activity act, BuildBean buildBean);

        /**
         * Has the same BuildBean-only signature as the Model's initDialogState; unlike the button
         * handlers, it takes no Activity.
         */
        public abstract void initDialogState(BuildBean buildBean);

        public abstract void btnCancel(Activity act, BuildBean buildBean);

        public abstract void btnConfirm(Activity act, BuildBean buildBean);

        public abstract void btnAdd(Activity act, BuildBean buildBean);

        public abstract void btnDel(Activity act, BuildBean buildBean);
    }
}
