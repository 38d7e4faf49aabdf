/*
 * Collects the applicant's phone number and, if it is valid, asks LoginActivity's presenter to
 * switch to the "commission" fragment. The fragment depends on being hosted by LoginActivity,
 * whose presenter and fragment manager it uses.
 */
package com.selmedor.flashgordon.view.fragment.login;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.RegexUtil;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;
import com.selmedor.flashgordon.view.widget.combine.ExtendEditView;

/**
 * 填写入驻手机号，再进入入驻申请
 */
public class FillPhoneFragment extends BaseFragment {
    @BindView(R.id.login_edt_phone)
    ExtendEditView loginEdtPhone;

    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_fill_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast throws ClassCastException if another activity hosts this fragment; the stored
        // reference is what onNextClicked uses later.
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("填写手机号");
    }

    @OnClick(R.id.login_btn_next_step)
    public void onNextClicked() {
        // An invalid number only shows a short toast, and the flow stays on this page.
        if (!RegexUtil.isMobileNO(loginEdtPhone.getText())) {
            T.showShort(mActivity, "请确认手机号有效");
            return;
        }
        // "commission" is the key the presenter's cutFragment receives for the next page.
        loginActivity.mPresenter.cutFragment(loginActivity.fm, "commission");
    }
}
