/*
 * Shows the commission service step. initView casts the host to LoginActivity and sets the toolbar
 * title, and the next-step button then passes "upload_identity" to the host presenter's
 * cutFragment. The click relies on initView having already set loginActivity.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class CommissionServerFragment extends BaseFragment {
    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_commission;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("佣金服务");
    }
    @OnClick(R.id.login_btn_next_step)
    public void onViewClicked(View view) {
        loginActivity.mPresenter.cutFragment(loginActivity.fm, "upload_identity");
    }
}
