/*
 * Defines the five callbacks a dialog state implements; each gets the hosting activity and the
 * BuildBean that carries that dialog's settings.
 */
package com.selmedor.flashgordon.model.state.dialog;

import android.app.Activity;

import com.dou361.dialogui.bean.BuildBean;

public interface DialogState {

    void btnAdd(Activity activity, BuildBean buildBean);

    void btnDel(Activity activity, BuildBean buildBean);

    void btnConfirm(Activity activity, BuildBean buildBean);

    void btnCancel(Activity activity, BuildBean buildBean);

    void initLayout(Activity activity, BuildBean buildBean);
}
