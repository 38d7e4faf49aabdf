/*
 * Wraps six product and menu service calls. Each one is fetched from ApiEngine's shared service
 * and run through RxSchedulers.switchThread, so the presenter only has to subscribe. ShoppingMenus
 * and DownProduct are keyed by the shop token alone and return their own entity types. The other
 * four act on a single product or menu and return RequestErrorStrEntity.
 */
package com.selmedor.flashgordon.mvp.model.storesrun.spgl;

import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;

import rx.Observable;

public class CommodityModel implements CommodityContract.Model{
    @Override
    public Observable<CommodityEntity> ShoppingMenus(String shopToken) {
        // Takes only the token, so which shop's data comes back as a CommodityEntity is decided by
        // the service, not here.
        return ApiEngine.getInstance()
                .getApiService()
                .ShoppingMenus(shopToken)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<HasDeleteEntity> DownProduct(String shopToken) {
        // Also keyed only by the token, but it yields a HasDeleteEntity rather than the shared
        // error entity.
        return ApiEngine.getInstance()
                .getApiService()
                .DownProduct(shopToken)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> ProProduct(String shopToken, Long proId) {
        // ProProduct, OnProduct and DelProduct share one shape: the token plus a boxed Long proId,
        // passed through unchecked.
        return ApiEngine.getInstance()
                .getApiService()
                .ProProduct(shopToken,proId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> OnProduct(String shopToken, Long proId) {
        return ApiEngine.getInstance()
                .getApiService()
                .OnProduct(shopToken,proId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> DelProduct(String shopToken, Long proId) {
        return ApiEngine.getInstance()
                .getApiService()
                .DelProduct(shopToken,proId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> DelMenu(String shopToken, String menuId) {
        // Here the menu id is a String rather than a Long like the product ids, so callers holding
        // a numeric id must convert it first.
        return ApiEngine.getInstance()
                .getApiService()
                .DelMenu(shopToken,menuId)
                .compose(RxSchedulers.switchThread());
    }
}
