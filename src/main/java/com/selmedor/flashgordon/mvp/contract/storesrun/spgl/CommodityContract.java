/*
 * Declares the contract for the product list screen. The Model loads categories and products
 * through ShoppingMenus, loads data through DownProduct, and runs per-product actions and category
 * deletion, all as RxJava Observables. The View has two success callbacks whose parameter types
 * match the two loaders: onSucceed for CommodityEntity and onSucceeds for HasDeleteEntity.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun.spgl;

import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 商品 的contract
 */
public interface CommodityContract {

    interface Model extends BaseModel {
        /**
         * Its CommodityEntity result matches the View's onSucceed parameter.
         */
        Observable<CommodityEntity> ShoppingMenus(String shopToken);

        /**
         * The category is identified by a String menuId, while the product actions below use a
         * Long proId.
         */
        Observable<RequestErrorStrEntity> DelMenu(String shopToken,String menuId);
        /**
         * Takes only the shop token and returns HasDeleteEntity, the type the View's onSucceeds
         * accepts.
         */
        Observable<HasDeleteEntity> DownProduct(String shopToken);
        /**
         * Each of these three product actions returns only a RequestErrorStrEntity, and the View
         * has no callback taking that type.
         */
        Observable<RequestErrorStrEntity> ProProduct(String shopToken, Long proId);
        Observable<RequestErrorStrEntity> OnProduct(String shopToken, Long proId);
        Observable<RequestErrorStrEntity> DelProduct(String shopToken, Long proId);
    }

    interface View extends BaseView {
        void onSucceed(CommodityEntity result);
        void onSucceeds(HasDeleteEntity result);
    }

    abstract static class Presenter extends BasePresenter<CommodityContract.View, CommodityContract.Model> {
        public abstract void ShoppingMenus(String shopToken);

        public abstract void DelMenu(String shopToken,String menuId);
        public abstract void DownProduct(String shopToken);
        public abstract void ProProduct(String shopToken, Long proId);
        public abstract void OnProduct(String shopToken, Long proId);
        public abstract void DelProduct(String shopToken, Long proId);
    }


}
