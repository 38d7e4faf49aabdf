/*
 * Onboarding step in LoginActivity for uploading an identity card: initView casts the host and
 * sets its toolbar title, and two buttons switch the host to other fragments through its
 * presenter's cutFragment.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

/**
 * @item 上传身份证
 */
public class UploadIdentityFragment extends BaseFragment {

    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_upload_identity;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("上传身份证");
    }

    /**
     * Next continues to "proofread_identity", and the sample button opens "example_identity"
     * instead. Either click relies on the cast in initView having already run.
     */
    @OnClick({R.id.login_btn_next, R.id.login_btn_see_sample})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_next:
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "proofread_identity");
                break;
            case R.id.login_btn_see_sample:
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "example_identity");
                break;
        }
    }
}
