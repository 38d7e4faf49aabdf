/*
 * Model for adding and renaming entries: each method passes its arguments to the shared API
 * service from ApiEngine, applies RxSchedulers.switchThread and returns the Observable without
 * subscribing, so the presenter decides when it runs.
 */
package com.selmedor.flashgordon.mvp.model.storesrun.spgl;

import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.AddCommodityClassifyContract;

import rx.Observable;

public class AddCommodityClassifyModel implements AddCommodityClassifyContract.Model{
    @Override
    public Observable<RequestErrorStrEntity> AddMenus(String shopToken, String shopId, String menuName) {
        // Passes shopToken, shopId and menuName in that order; nothing is checked here, so null or
        // empty values reach the service as given.
        return ApiEngine.getInstance()
                .getApiService()
                .AddMenus(shopToken,shopId,menuName)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> UpdateMenus(String shopToken, Long id, String menuName) {
        // Same pipeline as AddMenus, but it targets an existing entry by its boxed Long id instead
        // of shopId.
        return ApiEngine.getInstance()
                .getApiService()
                .UpdateMenus(shopToken,id,menuName)
                .compose(RxSchedulers.switchThread());
    }
}
