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
    public Observable<CommodityEntity> ShoppingMenus(String merId) {
        return ApiEngine.getInstance()
                .getApiService()
                .ShoppingMenus(merId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<HasDeleteEntity> DownProduct(String merId) {
        return ApiEngine.getInstance()
                .getApiService()
                .DownProduct(merId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> ProProduct(String merId, Long proId) {
        return ApiEngine.getInstance()
                .getApiService()
                .ProProduct(merId,proId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> OnProduct(String merId, Long proId) {
        return ApiEngine.getInstance()
                .getApiService()
                .OnProduct(merId,proId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> DelProduct(String merId, Long proId) {
        return ApiEngine.getInstance()
                .getApiService()
                .DelProduct(merId,proId)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> DelMenu(String merId, String menusId) {
        return ApiEngine.getInstance()
                .getApiService()
                .DelMenu(merId,menusId)
                .compose(RxSchedulers.switchThread());
    }
}
