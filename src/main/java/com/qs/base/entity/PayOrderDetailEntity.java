package com.qs.base.entity;

/**
 * The amounts of a paid order.
 */
public class PayOrderDetailEntity {
    private String pay_price;
    private String favourable_price;

    public String getPay_price() {
        return pay_price;
    }

    public String getFavourable_price() {
        return favourable_price;
    }
}
