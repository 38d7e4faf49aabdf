/*
 * Shop activity contract. LookShopActivity reads a shop's activities into a
 * LookShopActivityEntity, which reaches the view through onSucceed. OperateShopActivity sends a
 * type and a details string and is answered with a RequestErrorEntity through
 * onSucceedOperateShop. Both model calls return rx Observables and take the shop token first.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun;

import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 活动契约类
 */
public interface ActivityConfigContract {
    interface View extends BaseView{

        void  onSucceed(LookShopActivityEntity activity);
        //操作活动接口
        void onSucceedOperateShop(RequestErrorEntity object);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void LookShopActivity(String shopToken);

        public abstract void OperateShopActivity(String shopToken, String type, String details);
    }
    interface Model extends BaseModel{

        Observable<LookShopActivityEntity> LookShopActivity(String shopToken);

        Observable<RequestErrorEntity> OperateShopActivity(String shopToken, String type, String details);
    }

}
