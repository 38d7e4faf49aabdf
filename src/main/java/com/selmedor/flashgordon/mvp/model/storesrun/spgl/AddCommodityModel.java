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
    public Observable<RequestErrorStrEntity> AddProduct(RequestBody merId, RequestBody pro_name, RequestBody pro_total,
                                                        RequestBody pro_meals_box_num, RequestBody proMealsBoxPrice, RequestBody proMenusId,
                                                        RequestBody proDescript, MultipartBody.Part file, RequestBody pricing_type,
                                                        RequestBody examine, RequestBody property, RequestBody can_sale,
                                                        RequestBody min_purchases_number, RequestBody max_purchases_number) {
        return ApiEngine.getInstance()
                .getApiService()
                .AddProduct(merId, pro_name, pro_total, pro_meals_box_num, proMealsBoxPrice,
                        proMenusId, proDescript, file, pricing_type,
                        examine, property, can_sale, min_purchases_number, max_purchases_number)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> UpdateProduct(RequestBody merId, RequestBody pro_id, RequestBody pro_name,
                                                           RequestBody pro_total, RequestBody pro_meals_box_num, RequestBody proMealsBoxPrice,
                                                           RequestBody proMenusId, RequestBody proDescript, MultipartBody.Part file,
                                                           RequestBody pricing_type, RequestBody examine, RequestBody property,
                                                           RequestBody can_sale, RequestBody min_purchases_number, RequestBody max_purchases_number) {
        return ApiEngine.getInstance()
                .getApiService()
                .UpdateProduct(merId, pro_id, pro_name, pro_total, pro_meals_box_num, proMealsBoxPrice,
                        proMenusId, proDescript, file, pricing_type,
                        examine, property, can_sale, min_purchases_number, max_purchases_number)
                .compose(RxSchedulers.switchThread());
    }

    @Override
    public Observable<RequestErrorStrEntity> AddProperty(String merId, String pro_name) {
        return ApiEngine.getInstance()
                .getApiService()
                .AddProperty(merId,pro_name)
                .compose(RxSchedulers.switchThread());
    }
}
