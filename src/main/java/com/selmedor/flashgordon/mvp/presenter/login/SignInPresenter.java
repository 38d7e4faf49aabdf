/*
 * Handles login, the push-id upload and password recovery through SignInModel. Every subscription
 * is registered with addSubscribe. The login reply is saved through the model before the view is
 * told. Password recovery reuses ShoppingLogin, so the view hears of a reset through the same
 * onSucceed or onFail as a normal login.
 */
package com.selmedor.flashgordon.mvp.presenter.login;

import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.login.SignInContract;
import com.selmedor.flashgordon.mvp.model.login.SignInModel;

/**
 * 登录、找回密码
 */
public class SignInPresenter extends SignInContract.Presenter {

    public SignInPresenter(SignInContract.View view) {
        mView = view;
        mModel = new SignInModel();
    }

    @Override
    public void ShoppingLogin(String username, String password) {
        addSubscribe(mModel.ShoppingLogin(username, password).subscribe(new ApiSubscriber<LoginEntity>() {
            @Override
            public void onNext(LoginEntity loginEntity) {
                // The entity is saved before onSucceed, so anything the view reads from storage in
                // that callback already sees the new login.
                if (loginEntity.getCode() == SUCCEED) {
                    mModel.saveLoginEntity(loginEntity);
                    mView.onSucceed(loginEntity);
                } else {
                    mView.onFail(loginEntity.getMsg());
                }
            }
        }));
    }

    @Override
    public void jpushRegistrationId(String registrationId, int type, int status, String token) {
        addSubscribe(mModel.jpushRegistrationId(registrationId, type, status, token).subscribe(new ApiSubscriber<RequestErrorStrEntity>() {
            // These empty overrides replace ApiSubscriber's start and completion handling for this
            // call only.
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(RequestErrorStrEntity entity) {
                // Nothing is forwarded to the view. The token check is the only reaction to the
                // reply.
                isTokenValid(entity.getCode());
            }
        }));
    }

    @Override
    public void FindUser(String shopPhone) {
        addSubscribe(mModel.FindUser(shopPhone).subscribe(new ApiSubscriber<RequestErrorStrEntity>() {
            @Override
            public void onNext(RequestErrorStrEntity entity) {
                // Any code other than SUCCEED, such as an unknown phone, goes to onFail with the
                // server's message.
                if (entity.getCode() == SUCCEED) {
                    mView.onSucceedFindUser(entity);
                } else {
                    mView.onFail(entity.getMsg());
                }
            }
        }));
    }

    /**
     * 保存新密码后用它登录
     */
    @Override
    public void ForgetPwd(final String shopPhone, final String passWord) {
        // The parameters are final so the anonymous subscriber can capture them for the follow-up
        // login.
        addSubscribe(mModel.ForgetPwd(shopPhone, passWord).subscribe(new ApiSubscriber<RequestErrorStrEntity>() {
            @Override
            public void onNext(RequestErrorStrEntity entity) {
                if (entity.getCode() == SUCCEED) {
                    // Starts a second, separate subscription. Its own success or failure reaches
                    // the view through onSucceed or onFail.
                    ShoppingLogin(shopPhone, passWord);
                } else {
                    mView.onFail(entity.getMsg());
                }
            }
        }));
    }
}
