package com.qs.base.entity;

/**
 * The user's current appointment shown on the home page; orderid is empty when there is none.
 */
public class CurOrderEntity {
    private String orderid;
    private String starttime;
    private String doctor;

    public String getOrderid() {
        return orderid;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getDoctor() {
        return doctor;
    }
}
