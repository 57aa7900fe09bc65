// Stand-in for Umeng share/sign-in (com.umeng.socialize, not served), written from the app's calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a drawable resource, a URL or a bitmap. */
public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
