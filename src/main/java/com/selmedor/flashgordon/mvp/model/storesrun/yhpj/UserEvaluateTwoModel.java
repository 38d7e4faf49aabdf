/*
 * Fetches a FindTalkEntity for a shop token, an int type and an int page through ApiEngine's
 * shared service and RxSchedulers.switchThread, passing type and page as given with no range
 * check.
 */
package com.selmedor.flashgordon.mvp.model.storesrun.yhpj;

import com.selmedor.flashgordon.model.json.FindTalkEntity;
import com.selmedor.flashgordon.mvp.api.ApiEngine;
import com.selmedor.flashgordon.mvp.api.RxSchedulers;
import com.selmedor.flashgordon.mvp.contract.storesrun.yhpj.UserEvaluateTwoContract;

import rx.Observable;

public class UserEvaluateTwoModel implements UserEvaluateTwoContract.Model{
    @Override
    public Observable<FindTalkEntity> getFindTalk(String shopToken, int type, int page) {
        return ApiEngine.getInstance()
                .getApiService()
                .getFindTalk(shopToken,type,page)
                .compose(RxSchedulers.switchThread());
    }
}
