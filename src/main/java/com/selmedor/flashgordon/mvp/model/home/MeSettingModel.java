/*
 * Fetches push-registration and version-check replies from the API service for the settings
 * screen. Each call applies switchThread, so the request runs on the io scheduler and the
 * subscriber in MeSettingPresenter receives the reply on the main thread.
 */
package com.selmedor.flashgordon.mvp.model.home;

import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.home.MeSettingContract;

import rx.Observable;

public class MeSettingModel implements MeSettingContract.Model {
    @Override
    public Observable<RequestErrorStrEntity> jpushRegistrationId(String registrationId, int type, int status, String token) {
        // The four arguments are passed to the service unchanged and in the same order.
        return ApiEngine.getInstance().getApiService()
                .jpushRegistrationId(registrationId, type, status, token)
                .compose(RxSchedulers.<RequestErrorStrEntity>switchThread());
    }

    @Override
    public Observable<CheckNewEntity> checkNewVersion() {
        // Takes no arguments. The reply's code and message are read by the presenter.
        return ApiEngine.getInstance().getApiService()
                .checkNewVersion()
                .compose(RxSchedulers.<CheckNewEntity>switchThread());
    }
}
