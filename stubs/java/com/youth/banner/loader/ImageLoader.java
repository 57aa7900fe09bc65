// Stand-in for Banner (com.youth.banner, not served), written from the app's calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts a banner page's image (whatever the app passed in setImages) into its ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view of one page. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
