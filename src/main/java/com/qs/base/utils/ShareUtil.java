/*
 * Shares web links and images through the Umeng social SDK. The link methods first check that the
 * target platform's app is installed and show a failure toast if it is not; otherwise they wrap
 * the URL in a UMWeb with title, thumbnail and description and pass it to the shareTo overload
 * taking a UMWeb. The two media overloads build a ShareAction for the given platform with a
 * listener that only logs each callback, and they swallow any exception thrown while starting the
 * share.
 */
package com.qs.base.utils;

import android.app.Activity;

import com.qs.base.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareUtil {

    /**
     * 微信分享链接
     * @param activity
     * @param drawableImage 缩略图
     */
    public static void shareToWeixin(Activity activity,int drawableImage,final String url,final String title,final String description){
        // The platform is fixed to WeChat and the thumbnail comes from a drawable resource id.
        if(UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)){
            UMWeb image = new UMWeb(url);//链接
            image.setTitle(title);//标题
            image.setThumb(new UMImage(activity,drawableImage));  //缩略图
            image.setDescription(description);//描述
            shareTo(activity,image,SHARE_MEDIA.WEIXIN);
        }else{
            // Nothing is returned, so this toast is the only sign that nothing was shared.
            ToastUtils.showLong(R.string.base_share_fail);
        }
    }

    /**
     * 分享
     * @param activity
     * @param thumbUrl 缩略图
     * @param linkUrl 链接
     * @param linkTitle 标题
     * @param linkDescription 描述
     */
    public static void shareTo(Activity activity,final String thumbUrl,final String linkUrl,final String linkTitle,final String linkDescription, SHARE_MEDIA share_media){
        if(UMShareAPI.get(activity).isInstall(activity, share_media)){
            UMWeb image = new UMWeb(linkUrl);//链接
            image.setTitle(linkTitle);//标题
            // The thumbnail is built from a URL string instead of a resource id; otherwise this
            // matches the int overload below.
            image.setThumb(new UMImage(activity,thumbUrl));  //缩略图
            image.setDescription(linkDescription);//描述
            shareTo(activity,image,share_media);
        }else{
            ToastUtils.showLong(R.string.base_share_fail);
        }
    }

    /**
     * 分享
     * @param activity
     * @param thumbImage 缩略图
     * @param linkUrl 链接
     * @param linkTitle 标题
     * @param linkDescription 描述
     * @param share_media
     */
    public static void shareTo(Activity activity,final int thumbImage,final String linkUrl,final String linkTitle,final String linkDescription, SHARE_MEDIA share_media){
        if(UMShareAPI.get(activity).isInstall(activity, share_media)){
            UMWeb image = new UMWeb(linkUrl);//链接
            image.setTitle(linkTitle);//标题
            image.setThumb(new UMImage(activity,thumbImage));  //缩略图
            image.setDescription(linkDescription);//描述
            shareTo(activity,image,share_media);
        }else{
            ToastUtils.showLong(R.string.base_share_fail);
        }
    }
    /**
     * 分享
     * @param activity
     * @param image 分享的链接
     * @param share_media 平台
     */
    public static void shareTo(Activity activity, UMWeb image, SHARE_MEDIA share_media){
        try {
            // Callbacks only log, and none report back to the caller, so success, error and cancel
            // all look the same from outside.
            new ShareAction(activity).setPlatform(share_media)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA media) {
                            KLog.e("onStart");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            KLog.e(media);
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable t) {
                            KLog.e(media+"---"+t.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                            KLog.e(media);
                        }

                    }).share();
        } catch (Exception e) {
            // An exception while building or starting the share is printed and dropped.
            e.printStackTrace();
        }
    }
    /**
     * 分享
     * @param activity
     * @param image 分享的图片
     * @param share_media 平台
     */
    public static void shareTo(Activity activity, UMImage image, SHARE_MEDIA share_media){
        try {
            // The image is shared as given; unlike the link methods, no install check runs before
            // the share starts.
            new ShareAction(activity).setPlatform(share_media)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA media) {
                            KLog.e("onStart");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            KLog.e(media);
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable t) {
                            KLog.e(media+"---"+t.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                            KLog.e(media);
                        }

                    }).share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
