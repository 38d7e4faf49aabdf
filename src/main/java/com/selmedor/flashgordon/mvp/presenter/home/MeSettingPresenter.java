/*
 * Sends the push registration id and checks for an app update for the settings screen, subscribing
 * to MeSettingModel's Observables through addSubscribe. The two calls treat the reply differently:
 * one is only checked for token validity, the other is split on SUCCEED.
 */
package com.selmedor.flashgordon.mvp.presenter.home;

import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.home.MeSettingContract;
import com.selmedor.flashgordon.mvp.model.home.MeSettingModel;

/**
 * 我的：推送绑定、检查新版本
 */
public class MeSettingPresenter extends MeSettingContract.Presenter {

    public MeSettingPresenter(MeSettingContract.View view) {
        mView = view;
        mModel = new MeSettingModel();
    }

    @Override
    public void jpushRegistrationId(String registrationId, int type, int status, String token) {
        addSubscribe(mModel.jpushRegistrationId(registrationId, type, status, token).subscribe(new ApiSubscriber<RequestErrorStrEntity>() {
            @Override
            public void onNext(RequestErrorStrEntity entity) {
                // The reply is used only for the token check, and its return value is ignored, so
                // the view hears nothing about this call.
                isTokenValid(entity.getCode());
            }
        }));
    }

    @Override
    public void checkNewVersion() {
        addSubscribe(mModel.checkNewVersion().subscribe(new ApiSubscriber<CheckNewEntity>() {
            @Override
            public void onNext(CheckNewEntity entity) {
                // Unlike the other replies here, this one is not passed to isTokenValid. Only
                // SUCCEED against any other code decides between the update callback and onFail.
                if (entity.getCode() == SUCCEED) {
                    mView.onAppUpdateSucceed(entity);
                } else {
                    mView.onFail(entity.getMsg());
                }
            }
        }));
    }
}
