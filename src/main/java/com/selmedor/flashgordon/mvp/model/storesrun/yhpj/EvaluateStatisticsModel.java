/*
 * Supplies a TalkSummaryEntity for a shop token: the token goes to the shared API service's
 * getTalkSummary, and RxSchedulers.switchThread is applied before the Observable is returned to
 * the subscriber.
 */
package com.selmedor.flashgordon.mvp.model.storesrun.yhpj;

import com.selmedor.flashgordon.model.json.TalkSummaryEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.yhpj.EvaluateStatisticsContract;

import rx.Observable;

public class EvaluateStatisticsModel implements EvaluateStatisticsContract.Model{
    @Override
    public Observable<TalkSummaryEntity> getTalkSummary(String shopToken) {
        return ApiEngine.getInstance()
                .getApiService()
                .getTalkSummary(shopToken)
                .compose(RxSchedulers.switchThread());
    }
}
