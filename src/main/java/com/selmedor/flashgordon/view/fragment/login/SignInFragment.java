/*
 * Runs the merchant sign-in screen inside LoginActivity. If a saved login flag is set, view setup
 * skips the form: it restores the shop token, sends the push registration id through the presenter
 * and calls the host's login(). Otherwise the two input fields report regex results that enable
 * the login button. A click validates the input again and asks SignInPresenter to log in;
 * onSucceed then stores the token and the login flag, binds push and enters the app. The other
 * text links switch the host to another fragment by key.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.listener.extendeditview.RegexCorrectListener;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.RegexUtil;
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

import java.util.Set;

/**
 * @item 登录
 */
public class SignInFragment extends BaseMvpFragment<SignInPresenter> implements SignInContract.View {

    /**
     * Host activity, cast from mActivity in initView; every click handler and callback below uses
     * it, so they rely on initView having run first.
     */
    private LoginActivity loginActivity;
    @BindView(R.id.login_edt_phone)
    ExtendEditView loginEdtPhone;
    @BindView(R.id.login_edt_password)
    ExtendEditView loginEdtPassword;
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    // 是否输入格式正确
    private boolean phoneCorrect = false;
    /**
     * Both flags start false and only the field listeners change them, so these listeners enable
     * the button only after each field has reported a match.
     */
    private boolean passwordCorrect = false;
    private String phoneStr;
    private String passwordStr;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_signin;
    }

    @Override
    public SignInPresenter onCreatePresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("登录");
        // Sign-in is the root screen of the flow, so it shows no back icon; the link handlers
        // below restore the back icon when they move to another screen.
        loginActivity.toolbar.setNavigationIcon(null);

        // When the flag is true the form is bypassed: the token is read from "login_shopToken"
        // with an empty-string default, registered for push and used by login() during view setup.
        boolean login = SPUtils.get(mActivity, "login", false);
        if (login) {
            GlobalContants.TOKEN= SPUtils.get(mActivity, "login_shopToken", "");
            // 极光推送注册绑定码
            mPresenter.jpushRegistrationId(JPushInterface.getRegistrationID(BaseApplication.getApplication()), 3, 1, GlobalContants.TOKEN);
            loginActivity.login();
        }

    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each listener sets its own flag and then recomputes the button from both, so a field
        // that becomes invalid disables the button again even while the other one is valid.
        loginEdtPhone.setRegexCorrectListener(new RegexCorrectListener() {
            @Override
            public void isRegexCorrect(boolean isRegexCorrect) {
                phoneCorrect = isRegexCorrect;
                loginBtnLogin.setEnabled(phoneCorrect && passwordCorrect);
            }
        });
        loginEdtPassword.setRegexCorrectListener(new RegexCorrectListener() {
            @Override
            public void isRegexCorrect(boolean isRegexCorrect) {
                passwordCorrect = isRegexCorrect;
                loginBtnLogin.setEnabled(phoneCorrect && passwordCorrect);
            }
        });
    }

    /**
     * The token goes into GlobalContants.TOKEN first because later requests read it from there;
     * the alias callback resumes push whatever result code it receives.
     */
    @Override
    public void onSucceed(LoginEntity loginEntity) {
        // 存放登录商家的ShopToken
        GlobalContants.TOKEN = loginEntity.getData().getShopToken();
        // 存放登录状态
        SPUtils.put(mActivity, "login", true);
        // 极光推送注册绑定码
        mPresenter.jpushRegistrationId(JPushInterface.getRegistrationID(BaseApplication.getApplication()), 3, 1, loginEntity.getData().getShopToken());

        // 设置别名
        JPushInterface.setAlias(mActivity, loginEntity.getData().getShopToken(), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                // 保证推送正常
                JPushInterface.resumePush(mActivity);
            }
        });

        // 登录成功
        loginActivity.login();
    }

    @Override
    public void onSucceedFindUser(RequestErrorStrEntity entity) {

    }

    @OnClick({R.id.login_txt_register_way, R.id.login_txt_enter, R.id.login_txt_findpass, R.id.login_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_txt_register_way:
                // 注册方式
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "register_way");
                loginActivity.toolbar.setNavigationIcon(R.mipmap.ic_action_back);
                break;
            case R.id.login_txt_enter:
                // 申请入驻
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "apply_enter");
                loginActivity.toolbar.setNavigationIcon(R.mipmap.ic_action_back);
                break;
            case R.id.login_txt_findpass:
                // 找回密码
                loginActivity.mPresenter.cutFragment(loginActivity.fm, "forgot_password");
                loginActivity.toolbar.setNavigationIcon(R.mipmap.ic_action_back);
                break;
            case R.id.login_btn_login:
                // 登录
                if (isInspect()) {
                    mPresenter.ShoppingLogin(phoneStr, passwordStr);
                }
                break;
        }
    }

    /**
     * Checks in this order: empty phone, empty password, then RegexUtil.isMobileNO on the phone,
     * and hands the first failing prompt to T.showShort. For example, a filled password with a
     * phone that fails the mobile check stops at the third branch. Returns true only when all
     * three checks pass; the password format is not checked here.
     */
    private boolean isInspect() {
        boolean isInspect = false;
        phoneStr = loginEdtPhone.getText();
        passwordStr = loginEdtPassword.getText();
        if (TextUtils.isEmpty(phoneStr)) {
            T.showShort(mActivity, "请输入手机号");
        } else if (TextUtils.isEmpty(passwordStr)) {
            T.showShort(mActivity, "请输入密码");
        } else if (!RegexUtil.isMobileNO(phoneStr)) {
            T.showShort(mActivity, "请确认手机号有效");
        } else {
            isInspect = true;
        }
        return isInspect;
    }
}
