/*
 * Shows the bank-selection step and sets its title. Next has the LoginActivity presenter switch to
 * the "binding_bank" fragment.
 */
package com.selmedor.flashgordon.view.fragment.login;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class SelectBankFragment extends BaseFragment{

    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_select_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity= (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("选择银行");
    }

    @OnClick(R.id.login_btn_next)
    public void onViewClicked() {
        // The tag selects the next screen through the activity's fragment manager.
        loginActivity.mPresenter.cutFragment(loginActivity.fm,"binding_bank");
    }

}
