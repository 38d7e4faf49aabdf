/*
 * Parses the push extra JSON into an order entity and acts on its status. A 3001 notification
 * posts an event and, at most once per five seconds, plays a voice clip for ten seconds on a
 * worker thread; 3004 and 3005 set a notification style; opening a notification passes the status
 * to the splash screen.
 */
package com.selmedor.flashgordon.controller.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.JPushOrderEntity;
import com.selmedor.flashgordon.view.activity.SplashActivity;
import com.selmedor.flashgordon.view.event.ReciviceMessageEvent;
import com.selmedor.flashgordon.view.fragment.dispose.NewOrdersFragment;
import com.selmedor.flashgordon.view.util.Commutil;

import java.io.IOException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送的广播接收者
 */

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    MediaPlayer mMediaPlayer = null;
    /**
     * Static, so the five-second throttle is shared by every instance of this class in the
     * process; because it starts at 0, the first 3001 notification always passes.
     */
    static long lasttime = 0;//执行收到3001消息的时间 防止多次重复


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Gson gson = new Gson();
        String jPushOrderString = bundle.getString(
                JPushInterface.EXTRA_EXTRA);
        // Gson returns null for a null string, so broadcasts without the extra JSON, registration
        // ones included, end here before any action check.
        JPushOrderEntity jPushOrderEntity = gson.fromJson(jPushOrderString, JPushOrderEntity.class);
        if (jPushOrderEntity == null) {
            return;
        }
        String status = jPushOrderEntity.getStatus();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            switch (status) {

                case "3001":
                    // The event is posted on every 3001 notification; only the sound below is
                    // throttled.
                    EventBus.getDefault().post(new ReciviceMessageEvent(new NewOrdersFragment()));
                    long time = new Date().getTime();
                    // With lasttime at 10000, a notification at 13000 is skipped (gap 3000), and
                    // one at 15000 plays and moves lasttime to 15000.
                    if (time - lasttime >= 5000) {
                        lasttime = time;
                        try {
                            processCustomMessage(context);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "3004":
                    // Neither 3004 nor 3005 plays a sound here; both only set the builder used for
                    // later notifications, and any other status does nothing.
                    startAlarm(context);
                    break;
                case "3005":
                    startAlarm(context);

                    break;
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Commutil.type = status;
            Intent i = new Intent(context, SplashActivity.class);
            // CLEAR_TOP closes any activities above an existing splash instance in its task, and
            // NEW_TASK is needed because the receiver's context may not be an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);

        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds this receiver, so the
     * release below runs there rather than on the playback thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Message 1 marks the end of the ten-second playback. After release this player
                // cannot be used again, which is why processCustomMessage creates a new one each
                // time.
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
            }
        }
    };

    @SuppressWarnings("unchecked")
    private void processCustomMessage(Context context) throws IOException {
        boolean on_off = SPUtils.get(context, "voice_hint_on_off", true);
        if (on_off) {

            // Both keys default to true; true here selects the bwfresh clip and false the bmfresh
            // clip.
            boolean boy_girl = SPUtils.get(context, "voice_hint", true);
            if (boy_girl) {
                mMediaPlayer = MediaPlayer.create(context, R.raw.bwfresh);
            } else {
                mMediaPlayer = MediaPlayer.create(context, R.raw.bmfresh);
            }
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.reset();
            }
            // The ten-second wait runs on a new thread so the broadcast callback returns without
            // blocking.
            new Thread(new VoicePlayback()).start();
        }

    }

    private static void startAlarm(Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        // Builder id 1 gets the launcher icon, auto-cancel on tap and default vibration;
        // notifications are shown by the push library, not posted here.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    class VoicePlayback implements Runnable {
        @Override
        public void run() {
            // The break at the end makes the loop run once: start, wait 10000 ms, then send
            // message 1.
            while (true) {
                mMediaPlayer.start();
                try {
                    Thread.sleep(10000);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;//播放一次，10 秒后停止并释放
            }
        }
    }
}
