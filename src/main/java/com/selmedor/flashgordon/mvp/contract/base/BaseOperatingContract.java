/*
 * Declares the model, view and presenter roles for a single order-list request. The model's
 * GenOrder returns an rx Observable of WaitingOrderEntity, and the view's onSucceed takes that
 * same entity, so a presenter's GenOrder can carry the model's result to the view.
 */
package com.selmedor.flashgordon.mvp.contract.base;

import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * @describe:操作接口契约类<br/>
 */
public class BaseOperatingContract  {

    interface  Model extends BaseModel{

        Observable<WaitingOrderEntity> GenOrder(String token, String orderType, String personType, String status, int page, String adtime);
    }
    interface  View extends BaseView{
        void onSucceed(WaitingOrderEntity waitingOrderEntity);
    }
    /**
     * The generic arguments come from BaseOrderContract, so implementations work with that
     * contract's view and model types.
     */
    abstract class  Presenter extends BasePresenter<BaseOrderContract.View, BaseOrderContract.Model> {
        public abstract void GenOrder(String token, String orderType, String personType, String status, int page, String adtime);
    }
}
