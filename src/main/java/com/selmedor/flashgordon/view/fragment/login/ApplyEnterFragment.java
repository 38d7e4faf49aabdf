/*
 * Shows the entry screen for applying to join. initView casts the host to LoginActivity and sets
 * the toolbar title. A single click handler then checks the clicked view's id and passes either
 * "fill_phone" (apply button) or "enter_progress" (look link) to the host presenter's cutFragment.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class ApplyEnterFragment extends BaseFragment {
    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_apply_enter;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("申请入驻");
    }
    @OnClick({R.id.apply_btn_enter, R.id.apply_txt_look})
    public void onViewClicked(View view) {
        // Any other id falls through the switch and does nothing, but only the two ids listed in
        // @OnClick are routed here.
        switch (view.getId()) {
            case R.id.apply_btn_enter:
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "fill_phone");
                break;
            case R.id.apply_txt_look:
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "enter_progress");
                break;
        }
    }
}
