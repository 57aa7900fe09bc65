package com.luck.picture.lib.config;

/**
 * Picker constants: kinds of media, selection modes and the extras of its screens.
 */
public final class PictureConfig {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** One picture at most. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum pictures. */
    public static final int MULTIPLE = 2;

    /** The picked media in the result intent (an ArrayList of LocalMedia). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    /** The picker's settings (a PictureSelectionConfig). */
    public static final String EXTRA_CONFIG = "extra_picture_config";

    private PictureConfig() {
    }
}
