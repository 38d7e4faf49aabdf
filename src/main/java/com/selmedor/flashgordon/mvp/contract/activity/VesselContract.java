/*
 * Declares the MVP roles for a container screen that hosts fragments. The Model reads a fragment's
 * full class name from the incoming Intent and attaches parameters to a Fragment. The Presenter
 * switches or removes fragments through a FragmentManager passed in by the caller, and identifies
 * a fragment to remove by its name.
 */
package com.selmedor.flashgordon.mvp.contract.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/*** 父Fragment容器 */
public interface VesselContract  {
    interface Model extends BaseModel {
        //Fragment 添加参数
        Fragment addFragmentParam(Fragment fragment);
        //获取页面传递过来的参数   Fragment全路径名称
        String getPassParam(Intent intent);
    }

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //加载Fragment
        public abstract void switchFragment(Fragment fragment, FragmentManager fragmentManager);
        //移除Fragment
        public abstract void removeFragment(String fragmentName, FragmentManager fragmentManager);
        //获取传递到当前页面的参数（Fragment全路径名称）
        public abstract  String getFragmentString(Intent intent);
    }
}
