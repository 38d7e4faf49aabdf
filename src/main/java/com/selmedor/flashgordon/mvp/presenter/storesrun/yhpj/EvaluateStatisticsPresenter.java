/*
 * Fetches the talk summary for a shop token from the model and routes the stream's events to the
 * view. Subscription start shows a dialog, each emitted entity goes to onSucceed, and completion
 * hides the dialog. An error passes its message to onFail and then runs onCompleted directly, so
 * the dialog closes on both outcomes. The subscription is handed to addSubscribe in the base
 * presenter.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun.yhpj;

import com.selmedor.flashgordon.model.json.TalkSummaryEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.yhpj.EvaluateStatisticsContract;
import com.selmedor.flashgordon.mvp.model.storesrun.yhpj.EvaluateStatisticsModel;

import rx.Subscriber;
import rx.Subscription;

/**
 * 评价统计
 */

public class EvaluateStatisticsPresenter extends EvaluateStatisticsContract.Presenter {

    public EvaluateStatisticsPresenter(EvaluateStatisticsContract.View view){
        mView = view;
        mModel = new EvaluateStatisticsModel();
    }

    @Override
    public void getTalkSummary(String shopToken) {
        Subscription subscription = mModel.getTalkSummary(shopToken)
                .subscribe(new Subscriber<TalkSummaryEntity>() {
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
                        mView.onFail(e.getMessage());
                        // An RxJava stream that errors does not also call onCompleted, so without
                        // this call the dialog opened in onStart would stay on screen.
                        onCompleted();
                    }

                    @Override
                    public void onNext(TalkSummaryEntity talkSummaryEntity) {
                        mView.onSucceed(talkSummaryEntity);
                    }
                });

        addSubscribe(subscription);
    }
}
