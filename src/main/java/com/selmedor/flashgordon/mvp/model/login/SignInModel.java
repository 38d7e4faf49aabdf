/*
 * Handles sign-in work: four methods each forward their arguments to the matching API service call
 * from ApiEngine, compose the Observable with RxSchedulers.switchThread and return it
 * unsubscribed. saveLoginEntity is the only method that stores anything. It copies fields of a
 * LoginEntity, such as one emitted by ShoppingLogin, into SPUtils under the application context
 * from BaseApplication, using keys prefixed with login_. Code that reads these values back must
 * use the same key strings.
 */
package com.selmedor.flashgordon.mvp.model.login;

import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.login.SignInContract;
import com.selmedor.flashgordon.view.base.BaseApplication;

import rx.Observable;

public class SignInModel implements SignInContract.Model {

    @Override
    public Observable<LoginEntity> ShoppingLogin(String username, String password) {
        return ApiEngine.getInstance().getApiService().ShoppingLogin(username, password)
                .compose(RxSchedulers.<LoginEntity>switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> jpushRegistrationId(String registrationId, int type, int status, String token) {
        // type and status are passed as ints exactly as given; no range check is done here.
        return ApiEngine.getInstance().getApiService().jpushRegistrationId(registrationId, type, status, token)
                .compose(RxSchedulers.<RequestErrorStrEntity>switchThread());
    }

    @Override
    public void saveLoginEntity(LoginEntity loginEntity) {
        // Each key is written in its own try block, so an exception on one field is printed and
        // the remaining keys are still attempted. One such exception is a NullPointerException
        // when getData() returns null. Nothing is rethrown, so the caller cannot tell which keys
        // were saved.
        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopToken", loginEntity.getData().getShopToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_id", loginEntity.getData().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopAddress", loginEntity.getData().getShopAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopCity", loginEntity.getData().getShopAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopDesc", loginEntity.getData().getShopDesc());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopIcon", loginEntity.getData().getShopIcon());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopName", loginEntity.getData().getShopName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopPhone", loginEntity.getData().getShopPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopStatus", loginEntity.getData().getShopStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_shopType", loginEntity.getData().getShopType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SPUtils.put(BaseApplication.getApplication(), "login_agentName", loginEntity.getData().getAgentName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Keys differ in capitalisation, for example login_AgentPhone beside login_agentName,
            // so readers must copy them exactly.
            SPUtils.put(BaseApplication.getApplication(), "login_AgentPhone", loginEntity.getData().getAgentPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These three keys share one try block: if writing login_week throws, login_StartTime and
        // login_EndTime are skipped too, while a failure on the last one still leaves the first
        // two written.
        try {
            SPUtils.put(BaseApplication.getApplication(), "login_week", loginEntity.getData().getWeek());
            SPUtils.put(BaseApplication.getApplication(), "login_StartTime", loginEntity.getData().getStartTime());
            SPUtils.put(BaseApplication.getApplication(), "login_EndTime", loginEntity.getData().getEndTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Observable<RequestErrorStrEntity> FindUser(String shopPhone) {
        // FindUser and ForgetPwd both take the shop phone number as the account key and emit
        // RequestErrorStrEntity.
        return ApiEngine.getInstance().getApiService().FindUser(shopPhone)
                .compose(RxSchedulers.<RequestErrorStrEntity>switchThread());
    }

    /**
     * 忘记密码
     */
    @Override
    public Observable<RequestErrorStrEntity> ForgetPwd(String shopPhone, String passWord) {
        // passWord is forwarded as it arrives, with no change in this method.
        return ApiEngine.getInstance().getApiService().ForgetPwd(shopPhone, passWord)
                .compose(RxSchedulers.<RequestErrorStrEntity>switchThread());
    }
}
