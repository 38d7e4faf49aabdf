/*
 * Wraps the platform TimePickerDialog. The caller sets an allowed range and a listener, then
 * show() opens a 24-hour dialog that starts at the range start. The picked time is clamped into
 * the range in minutes and delivered as two zero-padded strings.
 */
package com.selmedor.flashgordon.controller.library.time;

import android.app.Activity;
import android.app.TimePickerDialog;

/**
 * 时间选择器：在范围内选一个时、分，回答两位数的字符串（mode 3 为时分）
 */
public class TimePicker {
    private final Activity activity;
    private int startHour, startMinute;
    /**
     * Until setRangeEnd is called, the range covers the whole day, 00:00 to 23:59.
     */
    private int endHour = 23, endMinute = 59;
    private OnTimePickListener onTimePickListener;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    public TimePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setTopLineVisible(boolean visible) {
    }

    public void setLineVisible(boolean visible) {
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    public void show() {
        new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                // Minutes since midnight, clamped between start and end. With a range of
                // 08:00–20:00 and a pick of 21:15: min(1200, 1275) = 1200, then max(480, 1200) =
                // 1200, reported as "20" and "00".
                int time = Math.max(startHour * 60 + startMinute, Math.min(endHour * 60 + endMinute, hourOfDay * 60 + minute));
                if (onTimePickListener != null) {
                    onTimePickListener.onTimePicked(String.format("%02d", time / 60), String.format("%02d", time % 60));
                }
            }
        }, startHour, startMinute, true).show();
    }
}
