/*
 * Switches pages inside the login screen's login_frame container. Keyed pages come from LoginModel
 * and the protocol page is built here. Both go through show, which pushes one back-stack entry per
 * switch. The key "sign_in" instead unwinds every entry.
 */
package com.selmedor.flashgordon.mvp.presenter.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.activity.LoginContract;
import com.selmedor.flashgordon.mvp.model.activity.LoginModel;
import com.selmedor.flashgordon.view.fragment.login.ProtocolStringFragment;

/**
 * 登录页的页面切换："sign_in" 回到登录页，其余替换并加入返回栈
 */
public class LoginPresenter extends LoginContract.Presenter {

    public LoginPresenter(LoginContract.View view) {
        mView = view;
        mModel = new LoginModel();
    }

    @Override
    public void cutFragment(FragmentManager fragmentManager, String key) {
        // key.equals throws NullPointerException for a null key.
        if (key.equals("sign_in")) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. Whatever filled
            // login_frame before the first push is shown again. The pop runs asynchronously.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        }
        show(fragmentManager, mModel.createFragment(key));
    }

    @Override
    public void go2ProtocolString(FragmentManager fragmentManager, int number) {
        Fragment fragment = new ProtocolStringFragment();
        Bundle bundle = new Bundle();
        // The page receives the int through its arguments Bundle under the key "number".
        bundle.putInt("number", number);
        fragment.setArguments(bundle);
        show(fragmentManager, fragment);
    }

    /**
     * replace removes the current fragment from login_frame. addToBackStack(null) lets Back
     * restore it. commit is asynchronous and throws IllegalStateException if the activity state is
     * already saved.
     */
    private void show(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.login_frame, fragment)
                .addToBackStack(null)
                .commit();
    }
}
