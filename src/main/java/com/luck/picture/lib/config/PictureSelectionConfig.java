package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a pick asks for: camera or gallery, the kind of media, how many, the pictures already
 * chosen and whether (and from what size) pictures are compressed.
 */
public class PictureSelectionConfig implements Serializable {
    public int mimeType = PictureConfig.TYPE_IMAGE;
    public boolean camera;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    public boolean isCompress;
    /** Pictures up to this size in KB are kept as they are. */
    public int minimumCompressSize = 100;
    /** JPEG quality of compressed pictures. */
    public int compressQuality = 80;
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    /** How many pictures may be in the result. */
    public int maxCount() {
        return selectionMode == PictureConfig.SINGLE ? 1 : Math.max(maxSelectNum, 1);
    }
}
