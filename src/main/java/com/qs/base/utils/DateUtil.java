package com.qs.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and countdowns as text.
 */
public class DateUtil {
    /** getAssignDate type: a day, "2024-05-12" (the form the server takes). */
    public static final int TYPE_DATE = 1;
    /** getAssignDate type: minutes and seconds of a span of time, "14:59". */
    public static final int TYPE_MINUTE_SECOND = 5;

    private DateUtil() {
    }

    /** The time in milliseconds in the form of the type (TYPE_DATE or TYPE_MINUTE_SECOND). */
    public static String getAssignDate(long millis, int type) {
        SimpleDateFormat format;
        if (type == TYPE_MINUTE_SECOND) {
            // A span of time, not a moment: read without the local time zone's offset.
            format = new SimpleDateFormat("mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        return format.format(new Date(millis));
    }

    /**
     * A countdown of seconds as hours and minutes, e.g. 3700 s with "小时" and "分钟" →
     * "01小时02分钟"; a started minute counts as a whole one, so only 0 s shows "00小时00分钟".
     */
    public static String getTimerHH_MM_SS(int seconds, String hourUnit, String minuteUnit) {
        int minutes = (Math.max(seconds, 0) + 59) / 60;
        return String.format(Locale.getDefault(), "%02d%s%02d%s", minutes / 60, hourUnit, minutes % 60, minuteUnit);
    }
}
