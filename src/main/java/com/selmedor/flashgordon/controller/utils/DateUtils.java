/*
 * Formats millisecond timestamps and computes midnight of the current day, both in the device's
 * default time zone and locale.
 */
package com.selmedor.flashgordon.controller.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    //毫秒时间戳 -> "yyyy-MM-dd HH:mm"
    public static String getTimestamp(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    //今天零点的毫秒时间戳
    public static long getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        // Zeroing hour, minute, second and millisecond keeps today's date, e.g. 15:42:10.500
        // becomes 00:00:00.000 of the same day.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
