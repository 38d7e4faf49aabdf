/*
 * Sends a shop's business hours, the week value and the start and end times as strings, through
 * ApiEngine's API service. It composes the call with RxSchedulers.switchThread and returns the
 * Observable for the caller to subscribe to.
 */
package com.selmedor.flashgordon.mvp.model.me.mdxx;

import com.selmedor.flashgordon.model.json.BusinessTimeEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.me.mdxx.BusinessTimeContract;

import rx.Observable;

public class BusinessTimeModel implements BusinessTimeContract.Model {
    @Override
    public Observable<BusinessTimeEntity> BusinessTime(String shopToken, String week, String startTime, String endTime) {
        return ApiEngine.getInstance().getApiService()
        .BusinessTime(shopToken, week, startTime, endTime)
                .compose(RxSchedulers.<BusinessTimeEntity>switchThread());
    }
}
