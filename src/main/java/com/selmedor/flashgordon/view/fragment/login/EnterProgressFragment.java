/*
 * Shows the application progress step. initView casts the host to LoginActivity and sets the
 * toolbar title, and the next-step button then passes "personal_data" to the host presenter's
 * cutFragment. The click needs loginActivity, which initView sets.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class EnterProgressFragment extends BaseFragment {
    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_enter_progress;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("入驻进度");
    }
    @OnClick(R.id.login_btn_next_step)
    public void onViewClicked(View view) {
        loginActivity.mPresenter.cutFragment(loginActivity.fm, "personal_data");
    }
}
