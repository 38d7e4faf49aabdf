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

        Observable<WaitingOrderEntity> GenOrder(String ShopId, String UserId, String Remark, String Type, int IsPull, String AddressId);
    }
    interface  View extends BaseView{
        void onSucceed(WaitingOrderEntity waitingOrderEntity);
    }
    abstract class  Presenter extends BasePresenter<BaseOrderContract.View, BaseOrderContract.Model> {
        public abstract void GenOrder(String ShopId, String UserId, String Remark, String Type, int IsPull, String AddressId);
    }
}
