package com.qs.user.entity;

/**
 * The detail of a shop order; nothing reads its own fields.
 */
public class OrderDetailEntity {
    /**
     * The refund of an order line; nothing reads its fields.
     */
    public static class RefundInfo {
    }
}
