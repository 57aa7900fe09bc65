package com.luck.picture.lib.config;

/**
 * The kinds of media the picker offers, and the kind of a MIME type.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /** The kind (TYPE_IMAGE, TYPE_VIDEO, TYPE_AUDIO) of a MIME type such as "image/jpeg"; images when unknown. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    /** The MIME filter the system picker gets for a kind. */
    public static String filterOf(int mimeType) {
        switch (mimeType) {
            case PictureConfig.TYPE_IMAGE:
                return "image/*";
            case PictureConfig.TYPE_VIDEO:
                return "video/*";
            case PictureConfig.TYPE_AUDIO:
                return "audio/*";
            default:
                return "*/*";
        }
    }
}
