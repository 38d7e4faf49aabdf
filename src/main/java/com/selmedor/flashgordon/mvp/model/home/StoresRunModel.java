/*
 * Fetches shop data for a token through ApiEngine's API service, composes the Observable with
 * RxSchedulers.switchThread, and returns it unsubscribed for the caller to subscribe to.
 */
package com.selmedor.flashgordon.mvp.model.home;

import com.selmedor.flashgordon.model.json.StoresRunEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.home.StoresRunContract;

import rx.Observable;

public class StoresRunModel implements StoresRunContract.Model {
    @Override
    public Observable<StoresRunEntity> getShopShopsale(String token) {
        return ApiEngine.getInstance().getApiService()
        .ShopShopsale(token)
                .compose(RxSchedulers.<StoresRunEntity>switchThread());
    }
}
