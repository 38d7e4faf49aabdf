/*
 * Declares the contract for one tab of the user review list. The Model fetches a FindTalkEntity
 * page for a shop token, a type and a page number. The Presenter forwards the same three arguments
 * without returning a value, and the View gets the page in onSucceed.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun.yhpj;

import com.selmedor.flashgordon.model.json.FindTalkEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 用户评价 Tab Two 页面的 contract
 */
public interface UserEvaluateTwoContract {
    // Model 层
    interface Model extends BaseModel {
        /**
         * The int type and page are passed through unchanged, and the contract itself puts no
         * range on them.
         */
        Observable<FindTalkEntity> getFindTalk(String shopToken, int type, int page);
    }
    // View 层
    interface View extends BaseView {
        @Override
        void hideDialog();

        @Override
        void onFail(String msg);

        void onSucceed(FindTalkEntity result);

        @Override
        void showDialog();
    }
    // Presenter 层
    abstract static class Presenter extends BasePresenter<UserEvaluateTwoContract.View,UserEvaluateTwoContract.Model> {
        public abstract void getFindTalk(String shopToken,int type,int page);
    }
}
