/*
 * Defines the order-station contract in an MVP split. The presenter's three abstract actions
 * mirror the model's three methods with identical parameter lists. Each model method returns an rx
 * Observable whose entity type matches a view callback: GenOrder results go to onSucceed, and both
 * shop operations yield RequestErrorEntity for onSucceedShopOperation.
 */
package com.selmedor.flashgordon.mvp.contract.base;

import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * @describe:订单站
 *                 契约类 <br/>
 */
public interface BaseOrderContract {

    interface View extends BaseView{
        void onSucceed(WaitingOrderEntity waitingOrderEntity);
        void onSucceedShopOperation(RequestErrorEntity object);
    }
    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void GenOrder(String token, String orderType, String personType, String status, int page, String adtime);


        /**
         * Shares its RequestErrorEntity result and the onSucceedShopOperation callback with
         * ShopOperation, so that callback alone does not say which of the two calls produced it.
         */
        public abstract void ShopOperationUrge(String token, String orderationType, String orderNo, String replayMessage, String id);
        public abstract void ShopOperation(String shopToken, String payPrice, String payType, String orderType, String orderNo, String orderAtionType, String shopId);
    }
    interface Model extends BaseModel{
        Observable<WaitingOrderEntity> GenOrder(String token, String orderType, String personType, String status, int page, String adtime);

        Observable<RequestErrorEntity> ShopOperationUrge(String token, String orderationType, String orderNo, String replayMessage, String id);
        Observable<RequestErrorEntity> ShopOperation(String shopToken, String payPrice, String payType, String orderType, String orderNo, String orderAtionType, String shopId);
    }
}
