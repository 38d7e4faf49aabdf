/*
 * Loads the paged list of daily bills and the orders of one bill day through BillModel. Each reply
 * reaches its own view callback only after isTokenValid returns true.
 */
package com.selmedor.flashgordon.mvp.presenter.ordermanage;

import com.selmedor.flashgordon.model.json.BillEntity;
import com.selmedor.flashgordon.model.json.BillOrderEntity;
import com.selmedor.flashgordon.mvp.contract.ordermanage.BillContract;
import com.selmedor.flashgordon.mvp.model.ordermanage.BillModel;

/**
 * 日账单与账单日的订单
 */
public class BillPresenter extends BillContract.Presenter {

    public BillPresenter(BillContract.View view) {
        mView = view;
        mModel = new BillModel();
    }

    @Override
    public void LOOK_BILL_INFORMATION(String shopToken, int page) {
        // page is an int here, while the order query below takes it as a String.
        addSubscribe(mModel.LOOK_BILL_INFORMATION(shopToken, page).subscribe(new ApiSubscriber<BillEntity>() {
            @Override
            public void onNext(BillEntity entity) {
                if (isTokenValid(entity.getCode())) {
                    mView.onSucceed(entity);
                }
            }
        }));
    }

    @Override
    public void LOOK_ORDER_INFORMATION(String shopToken, String shopDateBillId, String page) {
        // shopDateBillId selects the bill day. Each page of its orders arrives in a separate
        // onSucceedOrder call.
        addSubscribe(mModel.LOOK_ORDER_INFORMATION(shopToken, shopDateBillId, page).subscribe(new ApiSubscriber<BillOrderEntity>() {
            @Override
            public void onNext(BillOrderEntity entity) {
                if (isTokenValid(entity.getCode())) {
                    mView.onSucceedOrder(entity);
                }
            }
        }));
    }
}
