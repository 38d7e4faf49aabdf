/*
 * On each broadcast it receives, it starts three of the app's services by explicit intent and
 * sends one custom wake broadcast. Nothing in the incoming intent is read, so every action routed
 * here runs the same sequence.
 */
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
        Intent whiteIntent = new Intent(context, WhiteService.class);
        context.startService(whiteIntent);

        Intent grayIntent = new Intent(context, GrayService.class);
        context.startService(grayIntent);

        // This intent carries only an action and no component, so it goes to whatever receivers
        // register that action rather than to one class.
        Intent blackIntent = new Intent();
        blackIntent.setAction(BLACK_WAKE_ACTION);
        context.sendBroadcast(blackIntent);

        Intent backgroundIntent = new Intent(context, BackgroundService.class);
        context.startService(backgroundIntent);

    }

}
