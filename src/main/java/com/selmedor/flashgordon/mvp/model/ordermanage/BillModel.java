/*
 * Loads bill data through ApiEngine's API service: a paged bill list and the orders of one bill.
 * Each call is composed with RxSchedulers.switchThread and returned unsubscribed.
 */
package com.selmedor.flashgordon.mvp.model.ordermanage;

import com.selmedor.flashgordon.model.json.BillEntity;
import com.selmedor.flashgordon.model.json.BillOrderEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.ordermanage.BillContract;

import rx.Observable;

public class BillModel implements BillContract.Model {
    @Override
    public Observable<BillEntity> LOOK_BILL_INFORMATION(String shopToken, int page) {
        return ApiEngine.getInstance().getApiService().LOOK_BILL_INFORMATION(shopToken, page)
                .compose(RxSchedulers.<BillEntity>switchThread());
    }

    @Override
    public Observable<BillOrderEntity> LOOK_ORDER_INFORMATION(String shopToken, String shopDateBillId, String page) {
        // Unlike LOOK_BILL_INFORMATION, page is a String here, so a caller holding an int page
        // must convert it first.
        return ApiEngine.getInstance().getApiService().LOOK_ORDER_INFORMATION(shopToken, shopDateBillId, page)
                .compose(RxSchedulers.<BillOrderEntity>switchThread());
    }
}
