package com.selmedor.flashgordon.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmedor.flashgordon.controller.service.BackgroundService;
import com.selmedor.flashgordon.controller.service.GrayService;
import com.selmedor.flashgordon.controller.service.WhiteService;

public class BootBroadcastReceiver extends BroadcastReceiver {
    private final static String TAG = BootBroadcastReceiver.class.getSimpleName();
    private static final String BLACK_WAKE_ACTION = "com.wake.black";
    @Override
    public void onReceive(Context context, Intent intent) {
        //开机启动需要启动的服务
        Intent wIntent = new Intent(context, WhiteService.class);
        context.startService(wIntent);

        Intent gIntent = new Intent(context, GrayService.class);
        context.startService(gIntent);

        Intent bIntent = new Intent();
        bIntent.setAction(BLACK_WAKE_ACTION);
        context.sendBroadcast(bIntent);

        Intent iIntent = new Intent(context, BackgroundService.class);
        context.startService(iIntent);

    }

}
