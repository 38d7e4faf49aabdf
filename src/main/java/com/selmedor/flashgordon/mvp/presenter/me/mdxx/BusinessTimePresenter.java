/*
 * Saves the store's business hours through BusinessTimeModel and returns the server's reply to the
 * view.
 */
package com.selmedor.flashgordon.mvp.presenter.me.mdxx;

import com.selmedor.flashgordon.model.json.BusinessTimeEntity;
import com.selmedor.flashgordon.mvp.contract.me.mdxx.BusinessTimeContract;
import com.selmedor.flashgordon.mvp.model.me.mdxx.BusinessTimeModel;

/**
 * 营业时间
 */
public class BusinessTimePresenter extends BusinessTimeContract.Presenter {

    public BusinessTimePresenter(BusinessTimeContract.View view) {
        mView = view;
        mModel = new BusinessTimeModel();
    }

    @Override
    public void BusinessTime(String shopToken, String week, String startTime, String endTime) {
        // week, startTime and endTime are passed to the model as strings, unchanged.
        addSubscribe(mModel.BusinessTime(shopToken, week, startTime, endTime).subscribe(new ApiSubscriber<BusinessTimeEntity>() {
            @Override
            public void onNext(BusinessTimeEntity entity) {
                // The view gets the entity only when isTokenValid returns true.
                if (isTokenValid(entity.getCode())) {
                    mView.onSucceed(entity);
                }
            }
        }));
    }
}
