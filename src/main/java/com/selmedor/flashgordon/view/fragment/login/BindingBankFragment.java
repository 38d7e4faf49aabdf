/*
 * Shows the bank-card binding step. initView casts the host to LoginActivity and sets its toolbar
 * title. After that, the next-step button sends "data_authentication" and the bank selector sends
 * "select_bank" to the host presenter's cutFragment, together with its fm.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class BindingBankFragment extends BaseFragment {
    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_binding_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("绑定银行卡");
    }

    @OnClick({R.id.login_btn_next_step, R.id.login_btn_select_bank})
    public void onViewClicked(View view) {
        // One handler serves both buttons, so the view id alone decides which key is sent; ids not
        // listed in @OnClick cannot reach it.
        switch (view.getId()) {
            case R.id.login_btn_next_step:
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "data_authentication");
                break;
            case R.id.login_btn_select_bank:
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "select_bank");
                break;
        }
    }
}
