package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/**
 * The picker's own folders: the copies of picked files it keeps and the compressed copies it
 * makes (a cache).
 */
public class PictureFileUtils {
    private static final String PICKED_DIR = "picture_selector";
    private static final String COMPRESS_DIR = "picture_compress";

    private PictureFileUtils() {
    }

    /** Where copies of picked files go. */
    public static File pickedDir(Context context) {
        return dir(new File(context.getFilesDir(), PICKED_DIR));
    }

    /** Where compressed copies go. */
    public static File compressDir(Context context) {
        return dir(new File(context.getCacheDir(), COMPRESS_DIR));
    }

    /** Deletes the compressed copies made by earlier picks. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = compressDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File dir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
