/*
 * Collects a new password twice and submits it for the phone number held in
 * GlobalContants.phoneNumber, then completes login once the presenter reports success. Two regex
 * listeners keep passCorrect and passConfirmCorrect in step with their fields and enable the
 * confirm button only when both hold. A click then runs isInspect, which also fills passStr for
 * the ForgetPwd call. onSucceed, called back through SignInContract.View, stores the returned shop
 * token, marks the session as logged in and registers the push id before handing off to
 * LoginActivity.login.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.listener.extendeditview.RegexCorrectListener;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.login.SignInContract;
import com.selmedor.flashgordon.mvp.presenter.login.SignInPresenter;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.widget.combine.ExtendEditView;

public class AlterPasswordFragment extends BaseMvpFragment<SignInPresenter> implements SignInContract.View {
    private LoginActivity loginActivity;
    @BindView(R.id.login_edt_pass)
    ExtendEditView edtPass;
    @BindView(R.id.login_edt_pass_confirm)
    ExtendEditView edtPassConfirm;
    @BindView(R.id.login_btn_confirm)
    Button loginBtnConfirm;
    /**
     * Both flags start false and change only in the listeners set up in setListener; the confirm
     * button is enabled only while both are true.
     */
    private  boolean passCorrect = false;//判断密码框是否准确
    private  boolean passConfirmCorrect = false;//判断密码框是否准确
    /**
     * Written by isInspect on each click and read straight after by onViewClicked, so they hold
     * the trimmed text of the latest attempt.
     */
    private String  passStr;
    private String  passConfirmStr;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_alter_password;
    }

    @Override
    public SignInPresenter onCreatePresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("新密码");
    }
     @Override
    protected void setListener() {
         super.setListener();
         edtPass.setRegexCorrectListener(new RegexCorrectListener() {
             @Override
             public void isRegexCorrect(boolean isRegexCorrect) {
                 passCorrect = isRegexCorrect;
                 // Recomputed from both flags on every change, so a valid first field with an
                 // invalid second one leaves the button disabled.
                 loginBtnConfirm.setEnabled(passCorrect && passConfirmCorrect);
             }
         });
         edtPassConfirm.setRegexCorrectListener(new RegexCorrectListener() {
             @Override
             public void isRegexCorrect(boolean isRegexCorrect) {
                 passConfirmCorrect = isRegexCorrect;
                 loginBtnConfirm.setEnabled(passCorrect && passConfirmCorrect);
             }
         });

    }
    private boolean isInspect() {

        // Because of the trimming, "  abc123 " and "abc123" compare equal, and a field of only
        // spaces counts as empty in the check below.
        passStr = edtPass.getText().toString().trim();
        passConfirmStr = edtPassConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(passStr)) {
            T.showShort(mActivity, "请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(passConfirmStr)) {
            T.showShort(mActivity, "请输入确认密码");
            return false;
        }
        // The comparison is case sensitive, so "Abc123" against "abc123" fails with the mismatch
        // toast.
        if (!passStr.equals(passConfirmStr)) {
            T.showShort(mActivity, "两次输入不一致");
            return false;
        }
        return true;
    }
    @OnClick(R.id.login_btn_confirm)
    public void onViewClicked() {
         if (isInspect()){
             // passStr was set by isInspect just above, while the phone number is read from
             // GlobalContants rather than from this screen.
             mPresenter.ForgetPwd(GlobalContants.phoneNumber,passStr);
         }

    }

    @Override
    public void onSucceed(LoginEntity entity) {
        // Stored globally before login() runs, while the push registration below reads the token
        // from entity again rather than from this field.
        GlobalContants.TOKEN = entity.getData().getShopToken();

        // Persists a true "login" flag through SPUtils, using the activity as context.
        SPUtils.put(mActivity,"login",true);
        mPresenter.jpushRegistrationId(JPushInterface.getRegistrationID(BaseApplication.getApplication()),3,1,entity.getData().getShopToken());
        loginActivity.login();
    }

    @Override
    public void onSucceedFindUser(RequestErrorStrEntity entity) {

    }
}
