/*
 * Wraps a single payData string, null until set, with no other logic.
 */
package com.qs.base.entity;

public class RePayEntity {
    private String payData;

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }
}
