/*
 * Presenter for the dialog screen. The four button handlers and initLayout forward the activity
 * and BuildBean to the DialogContext singleton. Only initDialogState goes through the DialogModel
 * created in the constructor.
 */
package com.selmedor.flashgordon.mvp.presenter.activity;

import android.app.Activity;

import com.dou361.dialogui.bean.BuildBean;
import com.selmedor.flashgordon.model.state.dialog.DialogContext;
import com.selmedor.flashgordon.mvp.contract.activity.DialogContract;
import com.selmedor.flashgordon.mvp.model.activity.DialogModel;

public class DialogPresenter extends DialogContract.Presenter{

    public DialogPresenter(DialogContract.View mView){
        this.mView=mView;
        this.mModel=new DialogModel();
    }

    @Override
    public void btnAdd(Activity activity, BuildBean buildBean) {
        DialogContext.getInstance().btnAdd(activity,buildBean);
    }

    @Override
    public void btnDel(Activity activity, BuildBean buildBean) {
        DialogContext.getInstance().btnDel(activity,buildBean);
    }

    @Override
    public void btnConfirm(Activity activity, BuildBean buildBean) {
        DialogContext.getInstance().btnConfirm(activity, buildBean);
    }

    @Override
    public void btnCancel(Activity activity, BuildBean buildBean) {
        DialogContext.getInstance().btnCancel(activity, buildBean);
    }

    @Override
    public void initDialogState(BuildBean buildBean) {
        // This is the only method that uses mModel. The button and layout methods go to
        // DialogContext.getInstance() instead, so nothing in this class links what the model
        // prepares to what the singleton holds.
        mModel.initDialogState(buildBean);
    }

    @Override
    public void initLayout(Activity activity, BuildBean buildBean) {
        DialogContext.getInstance().initLayout(activity,buildBean);
    }
}
