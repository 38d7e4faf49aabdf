/*
 * Creates or renames a category through AddCommodityClassifyModel. Both calls report through one
 * ResultSubscriber, so the view cannot tell from the callback which of them finished.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun.spgl;

import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.AddCommodityClassifyContract;
import com.selmedor.flashgordon.mvp.model.storesrun.spgl.AddCommodityClassifyModel;

/**
 * 新增、修改分类
 */
public class AddCommodityClassifyPresenter extends AddCommodityClassifyContract.Presenter {

    public AddCommodityClassifyPresenter(AddCommodityClassifyContract.View view) {
        mView = view;
        mModel = new AddCommodityClassifyModel();
    }

    @Override
    public void AddMenus(String shopToken, String shopId, String menuName) {
        // A fresh ResultSubscriber per call, because one instance cannot serve two subscriptions.
        addSubscribe(mModel.AddMenus(shopToken, shopId, menuName).subscribe(new ResultSubscriber()));
    }

    @Override
    public void UpdateMenus(String shopToken, Long id, String menuName) {
        addSubscribe(mModel.UpdateMenus(shopToken, id, menuName).subscribe(new ResultSubscriber()));
    }

    private class ResultSubscriber extends ApiSubscriber<RequestErrorStrEntity> {
        @Override
        public void onNext(RequestErrorStrEntity entity) {
            // Only the token check gates the callback. The view gets every reply that passes it
            // and reads the code itself.
            if (isTokenValid(entity.getCode())) {
                mView.onSucceed(entity);
            }
        }
    }
}
