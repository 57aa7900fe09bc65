package com.qs.payment.entity;

/**
 * Asks for the detail of a paid order, sent as JSON.
 */
public class PayOrderInfoEntity {
    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
