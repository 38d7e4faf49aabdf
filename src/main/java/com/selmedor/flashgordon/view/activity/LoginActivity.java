/*
 * Hosts the sign-in flow in one frame. Setup installs SignInFragment in the frame, and the
 * toolbar's navigation click is routed to onBackPressed. The public fm, the public toolbar and
 * setToolbarTitle let other code change the hosted page and the title. login() opens HomeActivity
 * and closes this screen.
 */
package com.selmedor.flashgordon.view.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.activity.LoginContract;
import com.selmedor.flashgordon.mvp.presenter.activity.LoginPresenter;
import com.selmedor.flashgordon.view.base.BaseActivity;
import com.selmedor.flashgordon.view.fragment.login.SignInFragment;

/**
 * 登录页：登录、找回密码与入驻申请的各个页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    public FragmentManager fm;

    @Override
    public LoginPresenter onCreatePresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        fm = getSupportFragmentManager();
        // The built-in title is blanked so that only the separate toolbarTitle text is visible.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The fragment replaces the frame's contents without a back stack entry, so Back from
        // sign-in leaves the activity.
        fm.beginTransaction().replace(R.id.login_frame, new SignInFragment()).commit();
    }

    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    public void login() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing keeps Back on the home screen from returning to login.
        finish();
    }
}
