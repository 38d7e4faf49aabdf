/*
 * Loads one page of the store's transaction details through FinanceCheckingModel and passes it to
 * the view.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun;

import com.selmedor.flashgordon.model.json.DetailsShopEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.FinanceCheckingContract;
import com.selmedor.flashgordon.mvp.model.storesrun.FinanceCheckingModel;

/**
 * 交易明细
 */
public class FinanceCheckingPresenter extends FinanceCheckingContract.Presenter {

    public FinanceCheckingPresenter(FinanceCheckingContract.View view) {
        mView = view;
        mModel = new FinanceCheckingModel();
    }

    @Override
    public void getDetailsShop(String shopToken, String page, String shopId) {
        // page and shopId are Strings passed straight to the model. onSucceed runs only after
        // isTokenValid returns true.
        addSubscribe(mModel.getDetailsShop(shopToken, page, shopId).subscribe(new ApiSubscriber<DetailsShopEntity>() {
            @Override
            public void onNext(DetailsShopEntity entity) {
                if (isTokenValid(entity.getCode())) {
                    mView.onSucceed(entity);
                }
            }
        }));
    }
}
