/*
 * Builds the Observables for creating and editing a product and for adding a property. Each call
 * goes through ApiEngine's single API service and RxSchedulers.switchThread. The two product calls
 * take every field as an OkHttp RequestBody plus one MultipartBody.Part, which is the multipart
 * form shape, so callers must wrap plain values before calling. AddProperty takes plain strings
 * instead.
 */
package com.selmedor.flashgordon.mvp.model.storesrun.spgl;

import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.AddCommodityContract;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class AddCommodityModel implements AddCommodityContract.Model{
    @Override
    public Observable<RequestErrorStrEntity> AddProduct(RequestBody shopToken, RequestBody proName, RequestBody proTotal,
                                                        RequestBody mealBoxNum, RequestBody mealBoxPrice, RequestBody proMenuId,
                                                        RequestBody proDes, MultipartBody.Part file, RequestBody pricingType,
                                                        RequestBody examine, RequestBody property, RequestBody canSale,
                                                        RequestBody minPurchases, RequestBody maxPurchases) {
        // Arguments are forwarded in the order they are declared. The service method is
        // positional, so reordering a parameter here or in the contract would send a value under
        // the wrong part without any error. file is the only MultipartBody.Part; every other field
        // is a RequestBody.
        return ApiEngine.getInstance()
                .getApiService()
                .AddProduct(shopToken, proName, proTotal, mealBoxNum, mealBoxPrice,
                        proMenuId, proDes, file, pricingType,
                        examine, property, canSale, minPurchases, maxPurchases)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> UpdateProduct(RequestBody shopToken, RequestBody proId, RequestBody proName,
                                                           RequestBody proTotal, RequestBody mealBoxNum, RequestBody mealBoxPrice,
                                                           RequestBody proMenuId, RequestBody proDes, MultipartBody.Part file,
                                                           RequestBody pricingType, RequestBody examine, RequestBody property,
                                                           RequestBody canSale, RequestBody minPurchases, RequestBody maxPurchases) {
        // Mirrors AddProduct, with proId inserted right after shopToken. When a field is added to
        // one call, both parameter lists need to be updated to match.
        return ApiEngine.getInstance()
                .getApiService()
                .UpdateProduct(shopToken, proId, proName, proTotal, mealBoxNum, mealBoxPrice,
                        proMenuId, proDes, file, pricingType,
                        examine, property, canSale, minPurchases, maxPurchases)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> AddProperty(String shopToken, String proName) {
        // Unlike the product calls, this one sends two plain Strings, so no RequestBody wrapping
        // is needed before calling.
        return ApiEngine.getInstance()
                .getApiService()
                .AddProperty(shopToken,proName)
                .compose(RxSchedulers.switchThread());
    }
}
