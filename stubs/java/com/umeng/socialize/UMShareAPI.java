// Stand-in for Umeng share/sign-in (com.umeng.socialize, not served), written from the app's calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * No sharing or sign-in platform can be reached here: no platform app counts as installed, and
 * asking for a user's profile reports an error to the listener.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String step = config.needAuthOnGetUserInfo ? "authorization" : "user info";
        listener.onError(platform, 0, new IllegalStateException(platform + " " + step + " is not available"));
    }
}
