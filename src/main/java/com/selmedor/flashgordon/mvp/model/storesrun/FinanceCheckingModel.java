/*
 * Fetches a page of shop details through ApiEngine's API service, passing token, page and shop id
 * as strings. It returns the Observable composed with RxSchedulers.switchThread for the caller to
 * subscribe to.
 */
package com.selmedor.flashgordon.mvp.model.storesrun;

import com.selmedor.flashgordon.model.json.DetailsShopEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.FinanceCheckingContract;

import rx.Observable;

public class FinanceCheckingModel implements FinanceCheckingContract.Model {
    @Override
    public Observable<DetailsShopEntity> getDetailsShop( String shopToken,String page,String shopId) {
        return ApiEngine.getInstance().getApiService()
                .getDetailsShop(shopToken, page ,shopId)
                .compose(RxSchedulers.<DetailsShopEntity>switchThread());
    }
}
