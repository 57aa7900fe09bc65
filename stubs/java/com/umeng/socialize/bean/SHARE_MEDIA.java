// Stand-in for Umeng share/sign-in (com.umeng.socialize, not served), written from the app's calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
