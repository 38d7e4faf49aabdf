/*
 * Forwards the add-product and update-product forms from the view to AddCommodityModel and
 * subscribes to each resulting stream. Every subscription is handed to the inherited addSubscribe.
 * Both requests share one kind of result handler, which calls the view's commodityAddEditSucceed
 * only when isTokenValid accepts the reply's code.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun.spgl;

import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.AddCommodityContract;
import com.selmedor.flashgordon.mvp.model.storesrun.spgl.AddCommodityModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 新增、修改商品
 */
public class AddCommodityPresenter extends AddCommodityContract.Presenter {

    public AddCommodityPresenter(AddCommodityContract.View view) {
        // The view and model are set here, before any request, because both request methods and
        // the result handler read them.
        mView = view;
        mModel = new AddCommodityModel();
    }

    @Override
    public void AddProduct(RequestBody shopToken, RequestBody proName, RequestBody proTotal, RequestBody mealBoxNum,
                           RequestBody mealBoxPrice, RequestBody proMenuId, RequestBody proDes, MultipartBody.Part file,
                           RequestBody pricingType, RequestBody examine, RequestBody property, RequestBody canSale,
                           RequestBody minPurchases, RequestBody maxPurchases) {
        addSubscribe(mModel.AddProduct(shopToken, proName, proTotal, mealBoxNum, mealBoxPrice, proMenuId, proDes, file,
                pricingType, examine, property, canSale, minPurchases, maxPurchases).subscribe(new ResultSubscriber()));
    }

    @Override
    public void UpdateProduct(RequestBody shopToken, RequestBody proId, RequestBody proName, RequestBody proTotal,
                              RequestBody mealBoxNum, RequestBody mealBoxPrice, RequestBody proMenuId, RequestBody proDes,
                              MultipartBody.Part file, RequestBody pricingType, RequestBody examine, RequestBody property,
                              RequestBody canSale, RequestBody minPurchases, RequestBody maxPurchases) {
        addSubscribe(mModel.UpdateProduct(shopToken, proId, proName, proTotal, mealBoxNum, mealBoxPrice, proMenuId, proDes,
                file, pricingType, examine, property, canSale, minPurchases, maxPurchases).subscribe(new ResultSubscriber()));
    }

    /**
     * A new instance is created for each request, so no subscriber state is shared between calls.
     * Only onNext is overridden here.
     */
    private class ResultSubscriber extends ApiSubscriber<RequestErrorStrEntity> {
        @Override
        public void onNext(RequestErrorStrEntity entity) {
            // A reply whose code fails isTokenValid produces no call to the view from this
            // handler.
            if (isTokenValid(entity.getCode())) {
                mView.commodityAddEditSucceed(entity);
            }
        }
    }
}
