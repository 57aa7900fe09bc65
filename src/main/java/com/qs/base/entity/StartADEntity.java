/*
 * Describes one start ad: id, name, image and video strings, int ad and action types, an action
 * value, a wait_second count, a share_button int and an extend_value string. It only stores and
 * returns these values; nothing here chooses between image and video or acts on the action type.
 */
package com.qs.base.entity;

public class StartADEntity {

    private String id;
    private String ads_name;
    private String ads_image;
    private int ads_type;
    private int action_type;
    private String action_value;
    /**
     * A plain int with no bounds check, so zero, negative or very large values pass through
     * unchanged. An unset object reports 0.
     */
    private int wait_second;
    /**
     * Stored as an int rather than a boolean, so any value can be set here, not only 0 or 1.
     */
    private int share_button;
    private String ads_video;
    private String extend_value;



    public String getExtend_value() {
        return extend_value;
    }

    public void setExtend_value(String extend_value) {
        this.extend_value = extend_value;
    }

    public int getShare_button() {
        return share_button;
    }

    public void setShare_button(int share_button) {
        this.share_button = share_button;
    }

    public String getAction_value() {
        return action_value;
    }

    public void setAction_value(String action_value) {
        this.action_value = action_value;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAds_name() {
        return ads_name;
    }

    public void setAds_name(String ads_name) {
        this.ads_name = ads_name;
    }

    public String getAds_image() {
        return ads_image;
    }

    public void setAds_image(String ads_image) {
        this.ads_image = ads_image;
    }

    public int getAds_type() {
        return ads_type;
    }

    public void setAds_type(int ads_type) {
        this.ads_type = ads_type;
    }

    public String getAds_video() {
        return ads_video;
    }

    public void setAds_video(String ads_video) {
        this.ads_video = ads_video;
    }

    public int getWait_second() {
        return wait_second;
    }

    public void setWait_second(int wait_second) {
        this.wait_second = wait_second;
    }
}
