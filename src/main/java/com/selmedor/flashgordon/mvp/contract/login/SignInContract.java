/*
 * Declares the sign-in and password-recovery contract. Model methods return Observables that the
 * presenter subscribes to. Successes reach the view through onSucceed or onSucceedFindUser, and
 * the presenter reports failures with the view's onFail.
 */
package com.selmedor.flashgordon.mvp.contract.login;

import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 登录、找回密码 页面的 contract
 */
public interface SignInContract {
    interface Model extends BaseModel {
        Observable<LoginEntity> ShoppingLogin(String username, String password);

        Observable<RequestErrorStrEntity> jpushRegistrationId(String registrationId, int type, int status, String token);

        /**
         * SignInPresenter calls this only for a login reply whose code is SUCCEED, and before it
         * notifies the view.
         */
        void saveLoginEntity(LoginEntity loginEntity);

        Observable<RequestErrorStrEntity> FindUser(String shopPhone);

        /**
         * In SignInPresenter, a successful reply triggers a login with the same phone and
         * password.
         */
        Observable<RequestErrorStrEntity> ForgetPwd(String shopPhone, String passWord);
    }

    interface View extends BaseView {
        /**
         * Also reached after ForgetPwd succeeds, because the presenter then logs in with the new
         * password.
         */
        void onSucceed(LoginEntity loginEntity);

        void onSucceedFindUser(RequestErrorStrEntity entity);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void ShoppingLogin(String username, String password);

        public abstract void jpushRegistrationId(String registrationId, int type, int status, String token);

        public abstract void FindUser(String shopPhone);

        public abstract void ForgetPwd(String shopPhone, String passWord);
    }
}
