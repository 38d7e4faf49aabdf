/*
 * Contract for the settings screen with two model calls, each returning an rx Observable. One
 * registers a push registration id with its type, status and token; the other checks for a new app
 * version. Only the version check has a view callback, onAppUpdateSucceed, which takes the
 * CheckNewEntity result.
 */
package com.selmedor.flashgordon.mvp.contract.home;

import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

public interface MeSettingContract {

    interface View extends BaseView{

        void onAppUpdateSucceed(CheckNewEntity info);
    }
    abstract class Presenter extends BasePresenter<MeSettingContract.View, MeSettingContract.Model> {

        public abstract void jpushRegistrationId(String registrationId,int type,int status,String token);

        public abstract void checkNewVersion();
    }
    interface Model extends BaseModel{

        Observable<RequestErrorStrEntity> jpushRegistrationId(String registrationId, int type, int status, String token);

        Observable<CheckNewEntity> checkNewVersion();
    }

}
