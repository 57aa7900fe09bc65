package me.goldze.mvvmhabit.utils;

/**
 * Empty checks on strings; blank (only white space) counts as empty.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNoEmpty(String s) {
        return !isEmpty(s);
    }
}
