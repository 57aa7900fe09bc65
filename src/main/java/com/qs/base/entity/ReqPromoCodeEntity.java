/*
 * Gathers a coupon code, an order key, a coupon user id and a free-try order id into one request
 * holder with plain accessors.
 */
package com.qs.base.entity;

public class ReqPromoCodeEntity {

    private String coupon_code;
    private String order_key;

    private String coupon_user_id;

    /**
     * Starts as the string "0" rather than null, so a request built without calling the setter
     * still carries a value. The setter can still replace it with null.
     */
    private String free_try_order_id = "0";

    public String getFree_try_order_id() {
        return free_try_order_id;
    }

    public void setFree_try_order_id(String free_try_order_id) {
        this.free_try_order_id = free_try_order_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getOrder_key() {
        return order_key;
    }

    public void setOrder_key(String order_key) {
        this.order_key = order_key;
    }

    public String getCoupon_user_id() {
        return coupon_user_id;
    }

    public void setCoupon_user_id(String coupon_user_id) {
        this.coupon_user_id = coupon_user_id;
    }
}
