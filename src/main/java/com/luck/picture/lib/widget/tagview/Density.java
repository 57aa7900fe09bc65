package com.luck.picture.lib.widget.tagview;

import android.graphics.BitmapFactory;

/**
 * Sizes of picture files, read without loading the pictures.
 */
public class Density {
    private Density() {
    }

    /** The width in pixels of the picture file; 0 when it cannot be read. */
    public static int getImageWidth(String path) {
        return bounds(path).outWidth;
    }

    /** The height in pixels of the picture file; 0 when it cannot be read. */
    public static int getImageHeight(String path) {
        return bounds(path).outHeight;
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.outWidth = Math.max(options.outWidth, 0);
        options.outHeight = Math.max(options.outHeight, 0);
        return options;
    }
}
