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
        public Observable<RequestErrorStrEntity> AddProduct(RequestBody menuId, RequestBody name, RequestBody remark,
                                                            RequestBody price, RequestBody stock, RequestBody mealBoxNum, RequestBody mealBoxPrice, MultipartBody.Part productImg, RequestBody productCode, RequestBody productUnit, RequestBody productSpec,
                                                            RequestBody productStatus, RequestBody orderNo, RequestBody shopId
        );

        public Observable<RequestErrorStrEntity> AddProperty(String priceBysession, String number);

        public Observable<RequestErrorStrEntity> UpdateProduct(RequestBody proId, RequestBody proMenuId, RequestBody proName, RequestBody proDes,
                                                               RequestBody proOriginalPrice, RequestBody inventory, RequestBody mealBoxNum, RequestBody mealBoxPrice,
                                                               MultipartBody.Part proImage, RequestBody proCode, RequestBody proUnit, RequestBody proSpec,
                                                               RequestBody proStatus, RequestBody proSort, RequestBody proType
        );
    }

    interface View extends BaseView {
        void commodityAddEditSucceed(RequestErrorStrEntity result);
    }

    abstract static class Presenter extends BasePresenter<AddCommodityContract.View, AddCommodityContract.Model> {
        public abstract void AddProduct(RequestBody menuId, RequestBody name, RequestBody remark,
                                        RequestBody price, RequestBody stock, RequestBody mealBoxNum, RequestBody mealBoxPrice, MultipartBody.Part productImg, RequestBody productCode, RequestBody productUnit, RequestBody productSpec,
                                        RequestBody productStatus, RequestBody orderNo, RequestBody shopId);

        public abstract void UpdateProduct(RequestBody proId, RequestBody proMenuId, RequestBody proName, RequestBody proDes,
                                           RequestBody proOriginalPrice, RequestBody inventory, RequestBody mealBoxNum, RequestBody mealBoxPrice,
                                           MultipartBody.Part proImage, RequestBody proCode, RequestBody proUnit, RequestBody proSpec,
                                           RequestBody proStatus, RequestBody proSort, RequestBody proType);
    }
}
