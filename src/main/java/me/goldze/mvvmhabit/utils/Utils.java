/*
 * Keeps the application Context of whatever Context init receives in one static field; getContext
 * throws NullPointerException until init has run.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Holds the application Context for the static helpers.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init has not been called");
        }
        return context;
    }
}
