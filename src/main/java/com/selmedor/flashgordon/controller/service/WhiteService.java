/*
 * An unbound started service that does no work of its own. Returning START_STICKY asks the system
 * to recreate it after its process is killed, and onBind returns null so it cannot be bound.
 */
package com.selmedor.flashgordon.controller.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 常驻服务：开机后启动，保持应用进程常驻以便接收新订单
 */
public class WhiteService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
