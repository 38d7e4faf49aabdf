/*
 * Stand-in for the MobTech SMS verification SDK (cn.smssdk), which is not served here and has no SMS
 * service to reach. It makes a code for the phone, "sends" it to the log (tag SMSSDK) and checks it on
 * submit. Answers come off the main thread, to every handler registered and not yet unregistered.
 */
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_GET_VOICE_VERIFICATION_CODE = 8;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final CopyOnWriteArrayList<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler eventHandler) {
        HANDLERS.add(eventHandler);
    }

    public static void unregisterAllEventHandler() {
        HANDLERS.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        send(EVENT_GET_VERIFICATION_CODE, country, phone, "SMS");
    }

    public static void getVoiceVerifyCode(String country, String phone) {
        send(EVENT_GET_VOICE_VERIFICATION_CODE, country, phone, "voice");
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (CODES) {
            expected = CODES.get(country + phone);
            if (expected != null && expected.equals(code)) {
                CODES.remove(country + phone);
            }
        }
        boolean ok = expected != null && expected.equals(code);
        answer(EVENT_SUBMIT_VERIFICATION_CODE, ok ? RESULT_COMPLETE : RESULT_ERROR,
                ok ? phone : new IllegalArgumentException("验证码错误"));
    }

    private static void send(int event, String country, String phone, String way) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        synchronized (CODES) {
            CODES.put(country + phone, code);
        }
        // Unlike the real SDK, which texts the code to the phone, this stub only writes it to the
        // log.
        Log.i("SMSSDK", "verification code (" + way + ") for +" + country + " " + phone + ": " + code);
        answer(event, RESULT_COMPLETE, true);
    }

    private static void answer(final int event, final int result, final Object data) {
        for (final EventHandler eventHandler : HANDLERS) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    eventHandler.afterEvent(event, result, data);
                }
            }).start();
        }
    }
}
