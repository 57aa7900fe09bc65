package com.luck.picture.lib.tools;

import java.util.Locale;

/**
 * Durations as text.
 */
public class DateUtils {
    private DateUtils() {
    }

    /** A duration in milliseconds as "mm:ss" (minutes go past 59: 61 min → "61:00"). */
    public static String timeParse(long duration) {
        long seconds = Math.max(duration, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
