/*
 * Shows the guide layout. When its start button is tapped, it records that the guide was seen and
 * moves on to the login screen.
 */
package com.selmedor.flashgordon.view.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.mvp.contract.activity.GuideContract;
import com.selmedor.flashgordon.mvp.presenter.activity.GuidePresenter;
import com.selmedor.flashgordon.view.base.BaseActivity;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.View {

    @Override
    public GuidePresenter onCreatePresenter() {
        return new GuidePresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        mPresenter.initGuide();
    }

    @Override
    public void initGuide() {
    }

    @OnClick(R.id.guide_btn_start)
    public void onStartClicked() {
        // SPUtils matches the Boolean branch, so the flag is stored as a real boolean under
        // is_user_guide_showed.
        SPUtils.put(this, "is_user_guide_showed", true);
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the guide from the back stack, so Back on the login screen does not
        // return here.
        finish();
    }
}
