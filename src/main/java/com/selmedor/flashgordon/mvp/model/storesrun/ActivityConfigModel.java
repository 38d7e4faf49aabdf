/*
 * Reads and changes a shop's activity settings through ApiEngine's API service. LookShopActivity
 * fetches them, and OperateShopActivity sends a type and a details string. Both compose the
 * Observable with RxSchedulers.switchThread and return it unsubscribed.
 */
package com.selmedor.flashgordon.mvp.model.storesrun;

import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.ActivityConfigContract;

import rx.Observable;

public class ActivityConfigModel implements ActivityConfigContract.Model {
    @Override
    public Observable<LookShopActivityEntity> LookShopActivity(String shopToken) {
        return ApiEngine.getInstance().getApiService()
                .LookShopActivity(shopToken)
                .compose(RxSchedulers.<LookShopActivityEntity>switchThread());
    }

    @Override
    public Observable<RequestErrorEntity> OperateShopActivity(String shopToken, String type, String details) {
        // type and details are passed through as the given strings; this method builds nothing
        // from them.
        return ApiEngine.getInstance().getApiService()
                .OperateShopActivity(shopToken, type, details)
                .compose(RxSchedulers.<RequestErrorEntity>switchThread());
    }
}
