/*
 * Loads order lists and performs order actions through BaseOrderModel. Every subscription is
 * registered with addSubscribe. List replies go to the view only when isTokenValid returns true.
 * Both action calls share OperationSubscriber, which first checks the token, then reports either
 * onSucceedShopOperation or onFail with the server message.
 */
package com.selmedor.flashgordon.mvp.presenter.base;

import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.mvp.contract.base.BaseOrderContract;
import com.selmedor.flashgordon.mvp.model.base.BaseOrderModel;

/**
 * 订单列表与订单操作
 */
public class BaseOrderPresenter extends BaseOrderContract.Presenter {

    public BaseOrderPresenter(BaseOrderContract.View view) {
        mView = view;
        mModel = new BaseOrderModel();
    }

    @Override
    public void GenOrder(String token, String orderType, String personType, String status, int page, String adtime) {
        addSubscribe(mModel.GenOrder(token, orderType, personType, status, page, adtime).subscribe(new ApiSubscriber<WaitingOrderEntity>() {
            @Override
            public void onNext(WaitingOrderEntity entity) {
                // Only the token check gates this call, not SUCCEED, so the view gets any reply
                // that passes it and must look at the code itself.
                if (isTokenValid(entity.getCode())) {
                    mView.onSucceed(entity);
                }
            }
        }));
    }

    @Override
    public void ShopOperationUrge(String token, String orderationType, String orderNo, String replayMessage, String id) {
        // A new OperationSubscriber is made for each call, because a subscriber instance cannot be
        // subscribed twice.
        addSubscribe(mModel.ShopOperationUrge(token, orderationType, orderNo, replayMessage, id).subscribe(new OperationSubscriber()));
    }

    @Override
    public void ShopOperation(String shopToken, String payPrice, String payType, String orderType, String orderNo, String orderAtionType, String shopId) {
        addSubscribe(mModel.ShopOperation(shopToken, payPrice, payType, orderType, orderNo, orderAtionType, shopId).subscribe(new OperationSubscriber()));
    }

    private class OperationSubscriber extends ApiSubscriber<RequestErrorEntity> {
        @Override
        public void onNext(RequestErrorEntity entity) {
            // The token check comes first. A reply that fails it produces neither a success nor an
            // onFail callback.
            if (!isTokenValid(entity.getCode())) {
                return;
            }
            // A token-valid reply with any code other than SUCCEED is a failure, and its msg is
            // shown through onFail.
            if (entity.getCode() == SUCCEED) {
                mView.onSucceedShopOperation(entity);
            } else {
                mView.onFail(entity.getMsg());
            }
        }
    }
}
