/*
 * Onboarding step in LoginActivity for uploading the business licence: initView sets the host's
 * toolbar title, and the next button asks the host presenter to switch to "upload_food_license".
 */
package com.selmedor.flashgordon.view.fragment.login;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

/**
 * @item 上传营业执照
 */
public class UploadLicenseFragment extends BaseFragment {

    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_upload_license;
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("上传营业执照");
    }

    @OnClick(R.id.login_btn_next)
    public void onViewClicked() {
        loginActivity.mPresenter.cutFragment(loginActivity.fm, "upload_food_license");
    }
}
