/*
 * Holds a screen's view and model and collects its Rx subscriptions so they can be cancelled
 * together in unSubscribe. Requests go into addSubscribe; an ApiSubscriber shows and hides the
 * view's loading dialog and reports errors, and isTokenValid checks a response code.
 */
package com.selmedor.flashgordon.view.base;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    public static final int SUCCEED = 3000;
    public static final int TOKEN_INVALID = 3003;

    protected V mView;
    protected M mModel;
    private CompositeSubscription mCompositeSubscription;

    protected void addSubscribe(Subscription subscription) {
        // Created lazily; after unSubscribe nulls it, the next add starts a fresh container, since
        // an unsubscribed CompositeSubscription would unsubscribe anything added to it straight
        // away.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 请求的订阅者：开始时显示、结束时隐藏加载框，出错时 onFail
     */
    protected abstract class ApiSubscriber<T> extends Subscriber<T> {
        @Override
        public void onStart() {
            mView.showDialog();
        }

        @Override
        public void onCompleted() {
            mView.hideDialog();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideDialog();
            mView.onFail(e.getMessage());
        }
    }

    /**
     * 3003：令牌已失效，通知被迫离线
     */
    protected boolean isTokenValid(int code) {
        // For example, code 3003 calls the view's isEmptyToken and returns false; any other code,
        // SUCCEED included, returns true.
        if (code == TOKEN_INVALID) {
            mView.isEmptyToken();
            return false;
        }
        return true;
    }

    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
