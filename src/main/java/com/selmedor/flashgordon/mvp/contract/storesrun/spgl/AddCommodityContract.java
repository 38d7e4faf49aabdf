/*
 * Declares the contract for adding or editing a product. The Model sends its fields as OkHttp
 * RequestBody values plus one MultipartBody.Part file, and returns RxJava Observables of
 * RequestErrorStrEntity. The Presenter takes the same parameter lists but returns void, so its
 * outcome can only reach the View through commodityAddEditSucceed, which serves both the add and
 * the edit flow.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun.spgl;

import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 商品新增或修改 的contract
 */
public interface AddCommodityContract {

    interface Model extends BaseModel {
        /**
         * Every field, numbers included, travels as a RequestBody part, and the file as a
         * MultipartBody.Part. The parameter order is positional across Model, Presenter and
         * implementations, so inserting a field means changing all three lists in the same place.
         */
        public Observable<RequestErrorStrEntity> AddProduct(RequestBody shopToken, RequestBody proName, RequestBody proTotal,
                                                            RequestBody mealBoxNum, RequestBody mealBoxPrice, RequestBody proMenuId, RequestBody proDes, MultipartBody.Part file, RequestBody pricingType, RequestBody examine, RequestBody property,
                                                            RequestBody canSale, RequestBody minPurchases, RequestBody maxPurchases
        );

        /**
         * Takes plain Strings rather than RequestBody parts, and the Presenter below declares no
         * method with this name.
         */
        public Observable<RequestErrorStrEntity> AddProperty(String shopToken, String proName);

        /**
         * Same list as AddProduct, with proId inserted right after shopToken to identify the
         * product being changed.
         */
        public Observable<RequestErrorStrEntity> UpdateProduct(RequestBody shopToken, RequestBody proId, RequestBody proName, RequestBody proTotal,
                                                               RequestBody mealBoxNum, RequestBody mealBoxPrice, RequestBody proMenuId, RequestBody proDes,
                                                               MultipartBody.Part file, RequestBody pricingType, RequestBody examine, RequestBody property,
                                                               RequestBody canSale, RequestBody minPurchases, RequestBody maxPurchases
        );
    }

    interface View extends BaseView {
        void commodityAddEditSucceed(RequestErrorStrEntity result);
    }

    abstract static class Presenter extends BasePresenter<AddCommodityContract.View, AddCommodityContract.Model> {
        /**
         * Mirrors Model.AddProduct argument for argument; a caller must build the RequestBody and
         * MultipartBody.Part values itself before calling.
         */
        public abstract void AddProduct(RequestBody shopToken, RequestBody proName, RequestBody proTotal,
                                        RequestBody mealBoxNum, RequestBody mealBoxPrice, RequestBody proMenuId, RequestBody proDes, MultipartBody.Part file, RequestBody pricingType, RequestBody examine, RequestBody property,
                                        RequestBody canSale, RequestBody minPurchases, RequestBody maxPurchases);

        public abstract void UpdateProduct(RequestBody shopToken, RequestBody proId, RequestBody proName, RequestBody proTotal,
                                           RequestBody mealBoxNum, RequestBody mealBoxPrice, RequestBody proMenuId, RequestBody proDes,
                                           MultipartBody.Part file, RequestBody pricingType, RequestBody examine, RequestBody property,
                                           RequestBody canSale, RequestBody minPurchases, RequestBody maxPurchases);
    }
}
