/*
 * Shows the agreement-signing step of the login flow. initView caches the host activity as a
 * LoginActivity and sets its toolbar title. Each click handler then forwards to that activity's
 * presenter together with its fm. The next-step button passes the key "questionnaire" to
 * cutFragment, while the eight protocol entries each pass their own number, 1 to 8, to
 * go2ProtocolString.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.view.View;

import butterknife.OnClick;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class AgreementSigningFragment extends BaseFragment {
    /**
     * Set in initView, and every click handler dereferences it, so a click handled before initView
     * has run would throw a NullPointerException.
     */
    private LoginActivity loginActivity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_agreement_signing;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // LoginActivity.
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("相关协议签署");
    }

    @OnClick(R.id.login_btn_next_step)
    void onBtnNextClick() {
        loginActivity.mPresenter.cutFragment(loginActivity.fm, "questionnaire");
    }

    @OnClick(R.id.login_edt_protocol1)
    void onProtocol1Click() {
        // The integer is the only thing that differs between the eight protocol handlers, and it
        // matches the digit in the clicked view's id.
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 1);
    }

    @OnClick(R.id.login_edt_protocol2)
    void onProtocol2Click() {
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 2);
    }

    @OnClick(R.id.login_edt_protocol3)
    void onProtocol3Click() {
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 3);
    }

    @OnClick(R.id.login_edt_protocol4)
    void onProtocol4Click() {
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 4);
    }

    @OnClick(R.id.login_edt_protocol5)
    void onProtocol5Click() {
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 5);
    }

    @OnClick(R.id.login_edt_protocol6)
    void onProtocol6Click() {
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 6);
    }

    @OnClick(R.id.login_edt_protocol7)
    void onProtocol7Click() {
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 7);
    }
    @OnClick(R.id.login_edt_protocol8)
    void onProtocol8Click(View view) {
        // The binding passes the clicked view in here, but the number sent is still fixed at 8, as
        // in the other handlers.
        loginActivity.mPresenter.go2ProtocolString(loginActivity.fm, 8);
    }
}
