package com.selmedor.flashgordon.mvp.model.storesrun.spgl;

import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.AddCommodityClassifyContract;

import rx.Observable;

public class AddCommodityClassifyModel implements AddCommodityClassifyContract.Model{
    @Override
    public Observable<RequestErrorStrEntity> AddMenus(String merId, String shopId, String menusName) {
        return ApiEngine.getInstance()
                .getApiService()
                .AddMenus(merId,shopId,menusName)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> UpdateMenus(String merId, Long id, String menusName) {
        return ApiEngine.getInstance()
                .getApiService()
                .UpdateMenus(merId,id,menusName)
                .compose(RxSchedulers.switchThread());
    }
}
