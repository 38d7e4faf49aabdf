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

        public abstract void GenOrder(String ShopId, String UserId, String Remark, String Type, int IsPull, String AddressId);


        public abstract void ShopOperationUrge(String ShopId, String UserId, String OrderId, String ShopOperation, String UserToken);
        public abstract void ShopOperation(String ShopId, String UserId, String Remark, String Type, String MoneyFlow, String AddressId, String UserToken);
    }
    interface Model extends BaseModel{
        Observable<WaitingOrderEntity> GenOrder(String ShopId, String UserId, String Remark, String Type, int IsPull, String AddressId);

        Observable<RequestErrorEntity> ShopOperationUrge(String ShopId, String UserId, String OrderId, String ShopOperation, String UserToken);
        Observable<RequestErrorEntity> ShopOperation(String ShopId, String UserId, String Remark, String Type, String MoneyFlow, String AddressId, String UserToken);
    }
}
