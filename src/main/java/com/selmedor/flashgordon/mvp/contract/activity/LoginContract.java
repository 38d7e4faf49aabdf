/*
 * Declares the login screen's MVP contract. The model turns a string key into a fragment, and the
 * presenter swaps fragments through a FragmentManager, including a protocol page picked by an int.
 */
package com.selmedor.flashgordon.mvp.contract.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/**
 * 登录页：登录、找回密码与入驻申请各页面的切换
 */
public interface LoginContract {
    interface Model extends BaseModel {
        /**
         * In LoginModel, an unknown key throws IllegalArgumentException.
         */
        Fragment createFragment(String key);
    }

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void cutFragment(FragmentManager fragmentManager, String key);

        /**
         * The number is passed to the page as the "number" argument.
         */
        public abstract void go2ProtocolString(FragmentManager fragmentManager, int number);
    }
}
