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
    private SweetAlertDialog mLoadingDialog;

    @Override
    public void onReceive(final Context context, Intent intent) {
        showLoadingDialog(context);
    }
    public void showLoadingDialog(final Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            mLoadingDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorPrimary));
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setConfirmText("确定");
            mLoadingDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    BaseApplication.getApplication().closeApplication();
                    SPUtils.put(context,"login",false);
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    mLoadingDialog.dismiss();
                }
            });
            mLoadingDialog.setTitleText("你被迫离线。请试着重新登录。");
        }
        mLoadingDialog.show();
    }
}
