/*
 * Describes one coupon. Unlike the read-only entities, most fields have setters, so a coupon can
 * be built or edited locally as well as loaded. Price, discount and days are kept as strings
 * exactly as received, and rule holds the lines of its terms.
 */
package com.qs.base.contract;

import java.util.List;

/**
 * A coupon of the user; expand is local state of its row.
 */
public class CouponEntity {
    private String id;
    /**
     * The type is an int code, held apart from coupon_price and coupon_discount.
     */
    private int coupon_type;
    /**
     * The amount is stored as text; any arithmetic needs parsing first.
     */
    private String coupon_price;
    /**
     * The discount is kept as text alongside coupon_price.
     */
    private String coupon_discount;
    private String coupon_title;
    private String threshold_title;
    private String channel_title;
    private String add_time;
    private String end_time;
    private String use_time;
    /**
     * The days are a string, not a number.
     */
    private String valid_days;
    /**
     * This may be null until set, so callers should check before showing its lines.
     */
    private List<String> rule;
    /**
     * Rows start collapsed because this defaults to false; setExpand toggles only this object's
     * row state.
     */
    private boolean expand;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getThreshold_title() {
        return threshold_title;
    }

    public void setThreshold_title(String threshold_title) {
        this.threshold_title = threshold_title;
    }

    public String getChannel_title() {
        return channel_title;
    }

    public void setChannel_title(String channel_title) {
        this.channel_title = channel_title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getValid_days() {
        return valid_days;
    }

    public List<String> getRule() {
        return rule;
    }

    public void setRule(List<String> rule) {
        this.rule = rule;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
