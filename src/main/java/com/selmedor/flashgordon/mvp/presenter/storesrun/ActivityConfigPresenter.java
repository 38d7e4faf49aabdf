/*
 * Reads and saves the store's activity settings through ActivityConfigModel. The read reply
 * carries its code as a String and is converted before the token check. The save reply already has
 * a numeric code.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun;

import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.ActivityConfigContract;
import com.selmedor.flashgordon.mvp.model.storesrun.ActivityConfigModel;

/**
 * 店铺活动：查看与保存
 */
public class ActivityConfigPresenter extends ActivityConfigContract.Presenter {

    public ActivityConfigPresenter(ActivityConfigContract.View view) {
        mView = view;
        mModel = new ActivityConfigModel();
    }

    @Override
    public void LookShopActivity(String shopToken) {
        addSubscribe(mModel.LookShopActivity(shopToken).subscribe(new ApiSubscriber<LookShopActivityEntity>() {
            @Override
            public void onNext(LookShopActivityEntity entity) {
                // A null code counts as SUCCEED. A code of "12" becomes the int 12. A non-numeric
                // code makes parseInt throw NumberFormatException inside onNext.
                if (isTokenValid(entity.getCode() == null ? SUCCEED : Integer.parseInt(entity.getCode()))) {
                    mView.onSucceed(entity);
                }
            }
        }));
    }

    @Override
    public void OperateShopActivity(String shopToken, String type, String details) {
        addSubscribe(mModel.OperateShopActivity(shopToken, type, details).subscribe(new ApiSubscriber<RequestErrorEntity>() {
            @Override
            public void onNext(RequestErrorEntity entity) {
                // type and details are passed as given. The reply reaches onSucceedOperateShop
                // only after isTokenValid returns true.
                if (isTokenValid(entity.getCode())) {
                    mView.onSucceedOperateShop(entity);
                }
            }
        }));
    }
}
