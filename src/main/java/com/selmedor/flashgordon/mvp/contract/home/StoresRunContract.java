/*
 * Store-business contract for one request. The presenter's getShopShopsale takes a token, the
 * model fetches a StoresRunEntity for that token as an rx Observable, and the view receives it
 * through setShopShopsale.
 */
package com.selmedor.flashgordon.mvp.contract.home;

import com.selmedor.flashgordon.model.json.StoresRunEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 门店营业契约类
 *
 */
public interface StoresRunContract  {

    interface View extends BaseView{

        void  setShopShopsale(StoresRunEntity lookcommodityEntity);
    }
    abstract class Presenter extends BasePresenter<StoresRunContract.View, StoresRunContract.Model> {
        public abstract void getShopShopsale(String token);
    }
    interface Model extends BaseModel{

        Observable<StoresRunEntity> getShopShopsale(String token);

    }
}
