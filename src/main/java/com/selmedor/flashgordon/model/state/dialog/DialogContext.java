/*
 * Forwards each dialog button and layout call to the DialogState held by one shared instance, so
 * what every caller gets depends on the state last passed to setState.
 */
package com.selmedor.flashgordon.model.state.dialog;

import android.app.Activity;

import com.dou361.dialogui.bean.BuildBean;

public class DialogContext {

    /**
     * One shared instance. A state set for one dialog stays in effect for the next until setState
     * is called again.
     */
    static DialogContext sDialogContext = new DialogContext();
    DialogState mState = new DialogStandardState();

    public static DialogContext getInstance() {
        return sDialogContext;
    }

    public void setState(DialogState state) {
        this.mState = state;
    }

    public void btnAdd(Activity activity, BuildBean buildBean) {
        mState.btnAdd(activity, buildBean);
    }

    public void btnDel(Activity activity, BuildBean buildBean) {
        mState.btnDel(activity, buildBean);
    }

    public void btnConfirm(Activity activity, BuildBean buildBean) {
        mState.btnConfirm(activity, buildBean);
    }

    public void btnCancel(Activity activity, BuildBean buildBean) {
        mState.btnCancel(activity, buildBean);
    }

    public void initLayout(Activity activity, BuildBean buildBean) {
        mState.initLayout(activity, buildBean);
    }
}
