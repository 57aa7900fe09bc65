package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one pick, set in a chain and started with forResult. The picker hands the pick
 * to the phone's own gallery or camera, so the settings of a gallery screen of its own (grid,
 * preview, sound, theme) and of cropping are accepted and have no effect.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        config.mimeType = mimeType;
        config.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    /** Pictures over minimumCompressSize KB get a compressed JPEG copy (getCompressPath). */
    public PictureSelectionModel compress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        config.minimumCompressSize = kb;
        return this;
    }

    /** JPEG quality (0–100) of compressed copies. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        config.compressQuality = quality;
        return this;
    }

    /** The pictures already chosen: the result holds them first, then the new ones. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        config.selectionMedias = selectionMedia == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isEditTag(boolean editTag) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyle) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    /** Starts the pick; the result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureConfig.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }

    /** As forResult(requestCode); the flag is for the gallery screen's own transition. */
    public void forResult(int requestCode, boolean anim) {
        forResult(requestCode);
    }
}
