/*
 * Glide transformation that centre-crops the source to the requested width and a height derived
 * from the x:y ratio. It then paints the crop through a clamped BitmapShader as a rounded
 * rectangle onto an ARGB_8888 bitmap taken from the pool. equals, hashCode and updateDiskCacheKey
 * all derive from the same four fields, so Glide's memory and disk caches tell apart instances
 * with different settings.
 */
package me.goldze.mvvmhabit.utils.glidetransform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to the aspect ratio x:y around its centre, then rounds its corners with the
 * given radius, inset by margin (both in px).
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "me.goldze.mvvmhabit.utils.glidetransform.RoundedCornersTransformation";
    private final int radius;
    private final int margin;
    private final int x;
    private final int y;

    public RoundedCornersTransformation(int radius, int margin, int x, int y) {
        this.radius = radius;
        this.margin = margin;
        this.x = x;
        this.y = y;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = outWidth;
        int height = outHeight;
        if (x > 0 && y > 0) {
            // The height follows the width and ratio: outWidth 300 with x=4 and y=3 gives 300*3/4
            // = 225. If either x or y is zero or negative, the requested outHeight stays.
            height = width * y / x;
        }
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, width, height);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Only the rectangle inset by margin on every side is painted. With margin 10 on a 300x225
        // result it spans (10,10) to (290,215), and its corners are rounded by radius on both
        // axes.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return radius == other.radius && margin == other.margin && x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        return (ID + radius + "_" + margin + "_" + x + "_" + y).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "_" + margin + "_" + x + "_" + y).getBytes(Charset.forName("UTF-8")));
    }
}
