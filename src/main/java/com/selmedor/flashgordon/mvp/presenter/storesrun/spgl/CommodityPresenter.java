/*
 * Lists categories and deleted products and runs product and category actions through
 * CommodityModel. The action calls share OperationSubscriber, which checks the token and the
 * SUCCEED code and calls onFail with the message otherwise. On success it runs its onSucceed hook,
 * which does nothing unless a caller overrides it.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun.spgl;

import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.model.storesrun.spgl.CommodityModel;

/**
 * 商品、已删除商品与分类
 */
public class CommodityPresenter extends CommodityContract.Presenter {

    public CommodityPresenter(CommodityContract.View view) {
        mView = view;
        mModel = new CommodityModel();
    }

    @Override
    public void ShoppingMenus(String shopToken) {
        // The category list reaches the view only after isTokenValid returns true.
        addSubscribe(mModel.ShoppingMenus(shopToken).subscribe(new ApiSubscriber<CommodityEntity>() {
            @Override
            public void onNext(CommodityEntity entity) {
                if (isTokenValid(entity.getCode())) {
                    mView.onSucceed(entity);
                }
            }
        }));
    }

    /**
     * 删除分类后重新读取分类
     */
    @Override
    public void DelMenu(final String shopToken, String menuId) {
        // The anonymous subclass fills the onSucceed hook, so the reload runs only after a
        // token-valid SUCCEED reply, and shopToken is final to be captured.
        addSubscribe(mModel.DelMenu(shopToken, menuId).subscribe(new OperationSubscriber() {
            @Override
            protected void onSucceed() {
                ShoppingMenus(shopToken);
            }
        }));
    }

    @Override
    public void DownProduct(String shopToken) {
        addSubscribe(mModel.DownProduct(shopToken).subscribe(new ApiSubscriber<HasDeleteEntity>() {
            @Override
            public void onNext(HasDeleteEntity entity) {
                if (isTokenValid(entity.getCode())) {
                    // Deleted products use onSucceeds, which is separate from the category list's
                    // onSucceed.
                    mView.onSucceeds(entity);
                }
            }
        }));
    }

    @Override
    public void ProProduct(String shopToken, Long proId) {
        // This uses the base OperationSubscriber, whose onSucceed is empty. A successful product
        // action therefore produces no view callback, and only a failure reaches onFail.
        addSubscribe(mModel.ProProduct(shopToken, proId).subscribe(new OperationSubscriber()));
    }

    @Override
    public void OnProduct(String shopToken, Long proId) {
        addSubscribe(mModel.OnProduct(shopToken, proId).subscribe(new OperationSubscriber()));
    }

    @Override
    public void DelProduct(String shopToken, Long proId) {
        addSubscribe(mModel.DelProduct(shopToken, proId).subscribe(new OperationSubscriber()));
    }

    /**
     * 操作失败时 onFail
     */
    private class OperationSubscriber extends ApiSubscriber<RequestErrorStrEntity> {
        @Override
        public void onNext(RequestErrorStrEntity entity) {
            // A reply that fails the token check ends here, with neither the hook nor onFail
            // called.
            if (!isTokenValid(entity.getCode())) {
                return;
            }
            if (entity.getCode() == SUCCEED) {
                onSucceed();
            } else {
                mView.onFail(entity.getMsg());
            }
        }

        /**
         * Overridden per call to chain follow-up work, as DelMenu does. Called on the subscriber's
         * thread after a SUCCEED reply.
         */
        protected void onSucceed() {
        }
    }
}
