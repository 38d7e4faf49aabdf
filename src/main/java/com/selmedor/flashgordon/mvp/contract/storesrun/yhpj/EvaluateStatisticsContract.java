/*
 * Declares the contract for the review statistics page. The Model fetches a TalkSummaryEntity for
 * a shop token as an RxJava Observable, the Presenter exposes the same call with no return value,
 * and the View receives the summary in onSucceed alongside the dialog and failure hooks.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun.yhpj;

import com.selmedor.flashgordon.model.json.TalkSummaryEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 评价统计 页面的 contract
 */
public interface EvaluateStatisticsContract {
    // Model 层
    interface Model extends BaseModel {
        Observable<TalkSummaryEntity> getTalkSummary(String shopToken);
    }
    // View 层
    interface View extends BaseView {
        @Override
        void hideDialog();

        @Override
        void onFail(String msg);

        void onSucceed(TalkSummaryEntity result);

        @Override
        void showDialog();
    }
    // Presenter 层
    abstract static class Presenter extends BasePresenter<EvaluateStatisticsContract.View,EvaluateStatisticsContract.Model> {
        public abstract void getTalkSummary(String shopToken);
    }
}
