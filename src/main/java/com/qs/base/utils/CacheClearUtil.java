/*
 * Walks the internal and external cache folders recursively. One walk sums file lengths into a
 * size label. The other deletes every file and subfolder inside but leaves the two folders
 * themselves. A null or missing folder counts as 0 bytes and is skipped.
 */
package com.qs.base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders: their size and their clearing.
 */
public class CacheClearUtil {
    private CacheClearUtil() {
    }

    /** The size of the internal and external cache folders, e.g. "0.0B", "12.5KB", "3.2MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes everything in the internal and external cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // getExternalCacheDir can return null when external storage is unavailable, so null is
        // handled here.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a folder that is not empty.
            // Failed deletes are passed over silently.
            deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB. Example: 1536 bytes
        // gives 1.5, shown as "1.5KB"; anything larger stays in GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device language.
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
