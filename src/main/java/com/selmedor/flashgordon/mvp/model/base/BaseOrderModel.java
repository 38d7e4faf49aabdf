/*
 * Wraps three calls on the API service from ApiEngine.getInstance(): a paged order list and two
 * shop operations on an order. Each method forwards its arguments unchanged and in order, composes
 * the Observable with RxSchedulers.switchThread, and returns it without subscribing. The caller
 * subscribes and handles results and errors.
 */
package com.selmedor.flashgordon.mvp.model.base;

import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.base.BaseOrderContract;

import retrofit2.Retrofit;

import rx.Observable;

public class BaseOrderModel implements BaseOrderContract.Model {

    private Retrofit retrofit;


    @Override
    public Observable<WaitingOrderEntity> GenOrder(String token, String orderType, String personType, String status, int page, String adtime) {
        return ApiEngine.getInstance().getApiService()
                .GetorderList(token, orderType, personType, status, page, adtime)
                .compose(RxSchedulers.<WaitingOrderEntity>switchThread());
    }

    @Override
    public Observable<RequestErrorEntity> ShopOperation(String shopToken, String payPrice, String payType, String orderType, String orderNo, String orderAtionType, String shopId) {
        // Every argument here is a String, so the compiler cannot catch two swapped arguments; the
        // order must match the service method's parameters exactly.
        return ApiEngine.getInstance().getApiService()
                .ShopOperation(shopToken, payPrice, payType, orderType, orderNo, orderAtionType, shopId)
                .compose(RxSchedulers.<RequestErrorEntity>switchThread());
    }

    @Override
    public Observable<RequestErrorEntity> ShopOperationUrge(String token, String orderationType, String orderNo, String replayMessage, String id) {
        return ApiEngine.getInstance().getApiService()
        .ShopOperationUrge(token, orderationType, orderNo, replayMessage, id)
                .compose(RxSchedulers.<RequestErrorEntity>switchThread());
    }
}
