/*
 * Bill contract with two paged queries: bill records by shop token and page, and the orders inside
 * one bill, selected by its shopDateBillId. Each model query returns an rx Observable, routed to
 * onSucceed or onSucceedOrder respectively.
 */
package com.selmedor.flashgordon.mvp.contract.ordermanage;

import com.selmedor.flashgordon.model.json.BillEntity;
import com.selmedor.flashgordon.model.json.BillOrderEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * @describe:账单 契约类 <br/>
 */
public interface BillContract {

    interface View extends BaseView{

        @Override
        void onFail(String message);
        void onSucceed(BillEntity billEntity);
        void onSucceedOrder(BillOrderEntity billOrderEntity);
    }
    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void LOOK_BILL_INFORMATION(String shopToken, int page);
        public abstract void LOOK_ORDER_INFORMATION(String shopToken, String shopDateBillId, String page);
    }
    interface Model extends BaseModel{
        Observable<BillEntity> LOOK_BILL_INFORMATION(String shopToken, int page);
        Observable<BillOrderEntity> LOOK_ORDER_INFORMATION(String shopToken, String shopDateBillId, String page);

    }
}
