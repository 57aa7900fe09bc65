/*
 * Static helpers that load an image into an ImageView through Glide, from a URL string, a drawable
 * resource or a Bitmap, with optional placeholder and error drawables, a decode size cap, rounded
 * corners, a circle crop or a blur. Most URL methods share one guard: when the URL is empty or
 * lacks "http", no network request is made and the error (or placeholder) resource is loaded
 * through setImageResId instead. Most requests also ask Glide for a thumbnail at 0.2 of the full
 * size, which shows first while the full image loads. The nested GlideBlurTransformation
 * center-crops and then blurs, and dp2px and getScreenWidth convert units and read the display
 * width.
 */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.security.MessageDigest;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.BlurBitmapUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.glidetransform.RoundedCornersTransformation;

public final class ViewAdapter {

    /**
     * Uses the same gray rounded drawable as both placeholder and error image.
     */
    public static void setImageUri(ImageView view, String url) {
        setImageUri(view, url,
            R.drawable.res_round_gray_4,
            R.drawable.res_round_gray_4);

    }

    public static void setImageUri(ImageView view, String url, int placeholderId, int errorId) {
        RequestOptions options = new RequestOptions();
        // -100 means: no placeholder / error image
        if (placeholderId != -100) {
            // When placeholderId is -100 the errorId is not set on the request either, yet the
            // guard below still loads errorId directly for a URL that fails it.
            options.placeholder(placeholderId)
                    .error(errorId);
        }
        if (StringUtils.isEmpty(url) || !url.contains("http")) {
            setImageResId(view, errorId);
        } else {
            try {
                Glide.with(view.getContext())
                        .load(url)
                        .thumbnail(0.2f)
                        .apply(options)
                        .into(view);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Unlike its neighbours this method has no URL guard, so an empty or non-http URL still goes
     * to Glide; upperLeft is passed as the single pixel radius that RoundedCorners applies to
     * every corner.
     */
    public static void setRoundeCornersImageUri(ImageView view, int upperLeft, String url, int placeholderId, int errorId) {
        RequestOptions options = new RequestOptions();
        if (placeholderId != -100) {
            options.placeholder(placeholderId)
                    .error(errorId);
        }
        // Called after placeholder and error are set, on the same options object.
        options.transform(new RoundedCorners(upperLeft));
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .thumbnail(0.2f)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * The radius argument is used only as the decode size for both width and height, not as a
     * corner radius; 100 asks Glide for a 100x100 target.
     */
    public static void setImageUri(ImageView view, String url, int placeholderId, int errorId, int radius) {
        if (StringUtils.isEmpty(url) || !url.contains("http")) {
            setImageResId(view, errorId);
        } else {
            if (!TextUtils.isEmpty(url)) {
                RequestOptions options = new RequestOptions()
                        .override(radius, radius)
                        .placeholder(placeholderId)
                        .error(errorId);
                try {
                    Glide.with(view.getContext())
                            .load(url)
                            .thumbnail(0.2f)
                            .apply(options)
                            .into(view);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The placeholder serves three roles here: shown while loading, shown on failure, and loaded
     * directly when the URL fails the guard.
     */
    public static void setBlurImageUri(ImageView view, String url, int placeholderId) {
        if (StringUtils.isEmpty(url) || !url.contains("http")) {
            setImageResId(view, placeholderId);
        } else {
            try {
                RequestOptions options = new RequestOptions();
                options.placeholder(placeholderId)
                        .error(placeholderId);
                // The first apply keeps placeholder and error, and the second apply adds the blur
                // transform on top of them.
                Glide.with(view.getContext())
                        .load(url)
                        .apply(options)
                        .thumbnail(0.2f)
                        .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(view.getContext())))
                        .into(view);
            } catch (Exception e) {
            }
        }
    }

    public static void setDIYImageUri(ImageView imageView, String imageUrl, int placeholderId, int errorId) {
        if (StringUtils.isEmpty(imageUrl) || !imageUrl.contains("http")) {
            setImageResId(imageView, errorId);
        } else {
            try {
                // FIT_XY is set before the load so the drawable stretches to fill the view once
                // the listener below resizes it.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Caps the decoded image at 1200x1200 before it is stretched to screen width.
                RequestOptions options = new RequestOptions()
                        .override(1200, 1200)
                        .placeholder(placeholderId)
                        .error(errorId);
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .thumbnail(0.2f)
                        .apply(options)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Stretch the view to the screen width, keeping the image's aspect ratio
                                int width;
                                WindowManager manager = (WindowManager) imageView.getContext().getSystemService(Context.WINDOW_SERVICE);
                                DisplayMetrics outMetrics = new DisplayMetrics();
                                manager.getDefaultDisplay().getMetrics(outMetrics);
                                width = outMetrics.widthPixels;
                                // Height keeps the drawable's aspect ratio at full screen width: a
                                // 600x400 drawable on a 1080-pixel-wide screen gives 400*1080/600
                                // = 720. The product is computed in int before the float cast.
                                int height = (int) ((float) (resource.getIntrinsicHeight() * width) / (float) resource.getIntrinsicWidth());
                                // A fresh params object of the matching parent type replaces the
                                // old one, so settings such as margins on the old params are not
                                // carried over; for any other params type the view keeps its old
                                // params.
                                if (imageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(width, height);
                                    imageView.setLayoutParams(linearLayoutParams);
                                } else if (imageView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                                    imageView.setLayoutParams(layoutParams);
                                } else if (imageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                                    imageView.setLayoutParams(layoutParams);
                                }
                                // Returning false lets Glide go on and set the drawable on the
                                // view itself.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide show the error drawable as usual.
                                return false;
                            }
                        })
                        .into(imageView);
            } catch (Exception e) {
            }
        }
    }

    public static void setRoundedImageUri(ImageView view, String url, int placeholderId, int errorId, int round) {
        // A zero radius delegates to the four-argument setImageUri, including its -100 placeholder
        // handling.
        if (round == 0) {
            setImageUri(view, url, placeholderId, errorId);
        } else {
            if (StringUtils.isEmpty(url) || !url.contains("http")) {
                setImageResId(view, errorId);
            } else {
                if (!TextUtils.isEmpty(url)) {
                    // round is in dp and becomes pixels via dp2px, so 8 on a density-2.0 screen
                    // gives a 16-pixel corner radius; decoding is capped at 360x360.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(dp2px(round, view.getContext())))
                            .override(360, 360)
                            .placeholder(placeholderId)
                            .error(errorId);
                    try {
                        Glide.with(view.getContext())
                                .load(url)
                                .thumbnail(0.2f)
                                .apply(options)
                                .into(view);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public static void setCenterCropAndRoundedImageUri(ImageView view, String url, int placeholderId, int errorId, int round, int x, int y) {
        if (StringUtils.isEmpty(url) || !url.contains("http")) {
            setImageResId(view, errorId);
        } else {
            if (!TextUtils.isEmpty(url)) {
                // round, 0, x and y go straight to RoundedCornersTransformation as given; decoding
                // is capped at 480x480.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(round, 0, x, y))
                        .override(480, 480)
                        .placeholder(placeholderId)
                        .error(errorId);
                try {
                    Glide.with(view.getContext())
                            .load(url)
                            .thumbnail(0.2f)
                            .apply(options)
                            .into(view);
                } catch (Exception e) {
                }
            }
        }
    }

    public static void setDIYRoundedImageUri(ImageView view, String url, int placeholderId, int errorId, int round, int y) {
        if (StringUtils.isEmpty(url) || !url.contains("http")) {
            setImageResId(view, errorId);
        } else {
            if (!TextUtils.isEmpty(url)) {
                // Passes y and the constant 2 in the last two positions of
                // RoundedCornersTransformation and caps decoding at 480x800.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(round, 0, y, 2))
                        .override(480, 800)
                        .placeholder(placeholderId)
                        .error(errorId);
                try {
                    Glide.with(view.getContext())
                            .load(url)
                            .thumbnail(0.2f)
                            .apply(options)
                            .into(view);
                } catch (Exception e) {
                }
            }
        }
    }

    public static void setCircleImageUri(ImageView view, String url, int placeholderId, int errorId) {
        if (StringUtils.isEmpty(url) || !url.contains("http")) {
            setImageResId(view, errorId);
        } else {
            if (!TextUtils.isEmpty(url)) {
                // Crops to a circle and caps decoding at 200x200.
                RequestOptions options = RequestOptions.circleCropTransform()
                        .override(200, 200)
                        .placeholder(placeholderId)
                        .error(errorId);
                try {
                    Glide.with(view.getContext())
                            .load(url)
                            .thumbnail(0.2f)
                            .apply(options)
                            .into(view);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Resource variant: no guard, no placeholder and no error drawable, only the circle crop at
     * 200x200.
     */
    public static void setCircleImageUri(ImageView view, int imageRes) {
        try {
            RequestOptions options = RequestOptions.circleCropTransform()
                    .override(200, 200);
            Glide.with(view.getContext())
                    .load(imageRes)
                    .thumbnail(0.2f)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
        }
    }

    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        // A null bitmap starts no request, leaving the view as it was.
        if (bitmap != null) {
            RequestOptions options = RequestOptions.circleCropTransform()
                    .override(400, 400);
            try {
                Glide.with(view.getContext())
                        .load(bitmap)
                        .thumbnail(0.2f)
                        .apply(options)
                        .into(view);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fallback target of the URL guards; the empty RequestOptions adds no transform or size cap.
     */
    public static void setImageResId(ImageView view, int resId) {
        try {
            Glide.with(view.getContext())
                    .load(resId)
                    .thumbnail(0.2f)
                    .apply(new RequestOptions())
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * size caps both dimensions, and no thumbnail is requested here.
     */
    public static void setImageResId(ImageView view, int resId, int size) {
        try {
            Glide.with(view.getContext())
                    .load(resId)
                    .apply(new RequestOptions().override(size, size))
                    .into(view);
        } catch (Exception e) {
        }
    }

    public static int dp2px(int dpValue, Context context) {
        // applyDimension multiplies dp by the display density and the cast truncates: 3 dp at
        // density 1.5 is 4.5, returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Glide bitmap transform that first center-crops like its parent and then blurs the cropped
     * result.
     */
    public static class GlideBlurTransformation extends CenterCrop {

        private Context context;

        public GlideBlurTransformation(Context context) {
            this.context = context;
        }
        /**
         * The class name serves as the cache identity, feeding both the disk cache key and
         * hashCode.
         */
        private static final String ID = GlideBlurTransformation.class.getName();

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The key depends only on ID, so every instance writes the same bytes and blurred
            // results share one cache identity whatever context they hold.
            messageDigest.update(ID.getBytes(Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Every instance counts as equal regardless of its context, matching hashCode, which
            // is what lets Glide treat two requests with this transform as the same.
            return o instanceof GlideBlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Center-crops to the requested size, then passes that bitmap to BlurBitmapUtil with
            // 25 and half the output size: a 400x300 target passes 200 and 150.
            Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
            return BlurBitmapUtil.blurBitmap(context,bitmap, 25f, (int)(outWidth*0.5),(int)(outHeight*0.5));
        }
    }

    public static int getScreenWidth(Context context) {
        // Reads the default display's current metrics, the same lookup the listener in
        // setDIYImageUri performs inline.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
