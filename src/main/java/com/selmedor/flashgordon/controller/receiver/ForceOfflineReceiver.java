/*
 * Shows a non-cancelable alert saying the user was forced offline. Its confirm button closes the
 * application, saves false under the "login" key through SPUtils, and opens the login screen.
 */
package com.selmedor.flashgordon.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;

public class ForceOfflineReceiver extends BroadcastReceiver {
    /**
     * Built lazily on the first broadcast and kept for this receiver instance, so later calls just
     * show the same dialog again.
     */
    private SweetAlertDialog mOfflineDialog;

    @Override
    public void onReceive(final Context context, Intent intent) {
        showOfflineDialog(context);
    }
    public void showOfflineDialog(final Context context) {
        if (mOfflineDialog == null) {
            mOfflineDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            mOfflineDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorPrimary));
            // With cancel disabled, back presses cannot close the dialog, which leaves the confirm
            // button as the only way out.
            mOfflineDialog.setCancelable(false);
            mOfflineDialog.setConfirmText("确定");
            mOfflineDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    BaseApplication.getApplication().closeApplication();
                    SPUtils.put(context,"login",false);
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The context here may not be an activity, and starting an activity from such
                    // a context needs the new-task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    mOfflineDialog.dismiss();
                }
            });
            mOfflineDialog.setTitleText("你被迫离线。请试着重新登录。");
        }
        mOfflineDialog.show();
    }
}
