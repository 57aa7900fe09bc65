package me.goldze.mvvmhabit.utils;

/**
 * Suffixes the image server takes after an image url to serve it resized. Empty (the original
 * image) until the server's config names them.
 */
public class ImageUtils {
    /** Appended for a small thumbnail. */
    public static String IMAGE_URL_THUMBNAIL = "";
    /** Appended for the largest size the app shows. */
    public static String IMAGE_URL_MAX_IMAGE = "";

    private ImageUtils() {
    }
}
