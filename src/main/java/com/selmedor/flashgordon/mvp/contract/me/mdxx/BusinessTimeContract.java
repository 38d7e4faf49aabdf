/*
 * Contract for setting business hours. The presenter passes a shop token, a week value, and start
 * and end times to the model, all as strings. The model's rx Observable yields a
 * BusinessTimeEntity, which the view gets through onSucceed.
 */
package com.selmedor.flashgordon.mvp.contract.me.mdxx;

import com.selmedor.flashgordon.model.json.BusinessTimeEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * @describe:营业时间设置的契约类<br/>
 */
public interface BusinessTimeContract {

    interface View extends BaseView{

        void onSucceed(BusinessTimeEntity info);
    }
    abstract class Presenter extends BasePresenter<View,Model>{

        public abstract void BusinessTime(String shopToken, String week, String startTime, String endTime);
    }
    interface Model extends BaseModel{
        /**
         * 营业时间设置的接口
         */
        Observable<BusinessTimeEntity> BusinessTime(String shopToken, String week, String startTime, String endTime);

    }
}
