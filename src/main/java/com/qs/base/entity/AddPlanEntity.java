/*
 * Plain holder for two strings, data and plan_id, each set and read through a getter and setter
 * that do no checks.
 */
package com.qs.base.entity;

public class AddPlanEntity {

    private String data;
    private String plan_id;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

}
