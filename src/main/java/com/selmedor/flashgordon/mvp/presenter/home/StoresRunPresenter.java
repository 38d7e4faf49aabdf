/*
 * Loads the store's sales summary through StoresRunModel and hands it to the view.
 */
package com.selmedor.flashgordon.mvp.presenter.home;

import com.selmedor.flashgordon.model.json.StoresRunEntity;
import com.selmedor.flashgordon.mvp.contract.home.StoresRunContract;
import com.selmedor.flashgordon.mvp.model.home.StoresRunModel;

/**
 * 门店运营：今日营业概况
 */
public class StoresRunPresenter extends StoresRunContract.Presenter {

    public StoresRunPresenter(StoresRunContract.View view) {
        mView = view;
        mModel = new StoresRunModel();
    }

    @Override
    public void getShopShopsale(String token) {
        addSubscribe(mModel.getShopShopsale(token).subscribe(new ApiSubscriber<StoresRunEntity>() {
            @Override
            public void onNext(StoresRunEntity entity) {
                // The entity is passed whole, and only after isTokenValid returns true.
                if (isTokenValid(entity.getCode())) {
                    mView.setShopShopsale(entity);
                }
            }
        }));
    }
}
