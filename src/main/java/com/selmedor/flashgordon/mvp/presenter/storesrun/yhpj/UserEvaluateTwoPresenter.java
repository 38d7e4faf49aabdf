/*
 * Requests one page of talk entries for a shop token and type from the model, then forwards each
 * emitted entity to the view's onSucceed or an error's message to onFail. The start and completion
 * callbacks are empty here, so no progress dialog appears, and the subscription is handed to
 * addSubscribe in the base presenter.
 */
package com.selmedor.flashgordon.mvp.presenter.storesrun.yhpj;

import com.selmedor.flashgordon.model.json.FindTalkEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.yhpj.UserEvaluateTwoContract;
import com.selmedor.flashgordon.mvp.model.storesrun.yhpj.UserEvaluateTwoModel;

import rx.Subscriber;
import rx.Subscription;

public class UserEvaluateTwoPresenter extends UserEvaluateTwoContract.Presenter {

    public UserEvaluateTwoPresenter(UserEvaluateTwoContract.View view){
        mView = view;
       mModel = new UserEvaluateTwoModel();
    }
    @Override
    public void getFindTalk(String shopToken, int type, int page) {
        Subscription subscription = mModel.getFindTalk(shopToken,type,page)
                .subscribe(new Subscriber<FindTalkEntity>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFail(e.getMessage());
                        // Errors are also routed through the completion callback; it is empty now,
                        // but anything added to onCompleted will also run after a failure.
                        onCompleted();
                    }

                    @Override
                    public void onNext(FindTalkEntity talkEntity) {
                        mView.onSucceed(talkEntity);
                    }
                });

        addSubscribe(subscription);
    }
}
