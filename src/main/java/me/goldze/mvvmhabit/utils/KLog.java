/*
 * Formats any number of arguments into one string and logs it at error or info level.
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug logging under one tag.
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void e(Object... msg) {
        Log.e(TAG, text(msg));
    }

    public static void i(Object... msg) {
        Log.i(TAG, text(msg));
    }

    private static String text(Object[] msg) {
        // A single argument prints alone, and null gives "null". e("a", 1) gives "[a, 1]", and no
        // arguments give "[]".
        return msg.length == 1 ? String.valueOf(msg[0]) : Arrays.toString(msg);
    }
}
