/*
 * Shows the splash layout and hands its background view to the presenter to animate. When
 * jumpNextPage is called, it opens either the guide or the login screen and then closes itself.
 */
package com.selmedor.flashgordon.view.activity;

import android.content.Intent;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.activity.SplashContract;
import com.selmedor.flashgordon.mvp.presenter.activity.SplashPresenter;
import com.selmedor.flashgordon.view.base.BaseActivity;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.relat_bg)
    RelativeLayout relatBg;

    @Override
    public SplashPresenter onCreatePresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        mPresenter.startAnim(relatBg);
    }

    @Override
    public void jumpNextPage(boolean needGuide) {
        // A needGuide of true opens GuideActivity and false opens LoginActivity. Finishing takes
        // the splash off the back stack.
        startActivity(new Intent(this, needGuide ? GuideActivity.class : LoginActivity.class));
        finish();
    }
}
