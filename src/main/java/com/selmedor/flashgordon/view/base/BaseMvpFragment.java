/*
 * Base for MVP fragments: onCreate builds the presenter through the subclass's onCreatePresenter,
 * the view callbacks pass dialog, error and token events to the host activity, and onDestroy
 * cancels the presenter's requests. mPresenter is null before onCreate and stays set after
 * onDestroy, only unsubscribed.
 */
package com.selmedor.flashgordon.view.base;

import android.os.Bundle;

import com.selmedor.flashgordon.controller.utils.T;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P mPresenter;

    public abstract P onCreatePresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a subclass whose onCreatePresenter returns null.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void showDialog() {
        mActivity.showLoadingDialog();
    }

    @Override
    public void hideDialog() {
        mActivity.dismissLoadingDialog();
    }

    @Override
    public void showMdDialog() {
        mActivity.showLoadingDialog();
    }

    @Override
    public void hideMdDialog() {
        mActivity.dismissLoadingDialog();
    }

    @Override
    public void onFail(String message) {
        T.showShort(mActivity, message);
    }

    @Override
    public void isEmptyToken() {
        mActivity.isEmptyToken();
    }
}
