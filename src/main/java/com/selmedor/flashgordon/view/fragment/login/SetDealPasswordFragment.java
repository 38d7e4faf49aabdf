/*
 * Shows the trade-password setup step and sets its title. Confirm has the LoginActivity presenter
 * switch to the "agreement_signing" fragment.
 */
package com.selmedor.flashgordon.view.fragment.login;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class SetDealPasswordFragment extends BaseFragment{

    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_set_deal_password;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity= (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("设置交易密码");
    }

    @OnClick(R.id.login_btn_confirm)
    public void onViewClicked() {
        // The tag names the next fragment; cutFragment switches to it using the activity's
        // fragment manager.
        loginActivity.mPresenter.cutFragment(loginActivity.fm,"agreement_signing");
    }
}
