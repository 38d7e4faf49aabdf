/*
 * Declares the contract for adding or renaming a menu category. The Presenter's AddMenus and
 * UpdateMenus take the same arguments as the Model's, which return RxJava Observables of
 * RequestErrorStrEntity, and the View receives that same entity type through onSucceed.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun.spgl;

import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 商品类型新增或修改 的contract
 */
public interface AddCommodityClassifyContract {

    interface Model extends BaseModel {
        public Observable<RequestErrorStrEntity> AddMenus(String shopToken, String shopId, String menuName);

        /**
         * Unlike AddMenus, which takes a String shopId, the update names its target by a Long id;
         * both carry the new menuName.
         */
        public Observable<RequestErrorStrEntity> UpdateMenus(String shopToken, Long id, String menuName);
    }

    interface View extends BaseView {
        void onSucceed(RequestErrorStrEntity result);
    }

    abstract static class Presenter extends BasePresenter<AddCommodityClassifyContract.View, AddCommodityClassifyContract.Model> {
        public abstract void AddMenus(String shopToken, String shopId, String menuName);

        public abstract void UpdateMenus(String shopToken, Long id, String menuName);
    }
}
