/*
 * Carries one promo code's values: the code, use_time, meet, discounts and discounts_title
 * strings, an int type, a usage tip, an int overlay flag and a list of rule tips. It is a plain
 * holder with no logic: each getter returns exactly what its setter stored, and the int fields
 * stay 0 until set.
 */
package com.qs.base.entity;

import java.util.List;

public class PromoCodeEntity {

    private String code;
    private String use_time;
    private String meet;
    private String discounts;
    private String discounts_title;
    private int type;
    private String use_tip;
    private int is_can_overlay_coupon_use;
    private List<String> rule_tip;

    public int getIs_can_overlay_coupon_use() {
        return is_can_overlay_coupon_use;
    }

    public void setIs_can_overlay_coupon_use(int is_can_overlay_coupon_use) {
        this.is_can_overlay_coupon_use = is_can_overlay_coupon_use;
    }

    public String getUse_tip() {
        return use_tip;
    }

    public void setUse_tip(String use_tip) {
        this.use_tip = use_tip;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getMeet() {
        return meet;
    }

    public void setMeet(String meet) {
        this.meet = meet;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public String getDiscounts_title() {
        return discounts_title;
    }

    public void setDiscounts_title(String discounts_title) {
        this.discounts_title = discounts_title;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * object. It is null until setRule_tip is called.
     */
    public List<String> getRule_tip() {
        return rule_tip;
    }

    public void setRule_tip(List<String> rule_tip) {
        this.rule_tip = rule_tip;
    }
}
