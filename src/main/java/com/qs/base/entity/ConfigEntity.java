package com.qs.base.entity;

/**
 * The app's contact config: the service phone and the WeChat QR image.
 */
public class ConfigEntity {
    private String phone;
    private String wechat_img;

    public String getPhone() {
        return phone;
    }

    public String getWechat_img() {
        return wechat_img;
    }
}
