/*
 * Implements the home screen's version check by calling checkNewVersion on the ApiService from the
 * ApiEngine singleton and returning the resulting Observable.
 */
package com.selmedor.flashgordon.mvp.model.activity;

import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.activity.HomeContract;

import rx.Observable;

/**
 * mvp home model
 *
 */
public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<CheckNewEntity> checkNewVersion() {
        // The call is composed with the shared RxSchedulers.switchThread transformer before it is
        // handed to the subscriber.
        return ApiEngine.getInstance().getApiService()
                .checkNewVersion()
                .compose(RxSchedulers.<CheckNewEntity>switchThread());
    }

}
