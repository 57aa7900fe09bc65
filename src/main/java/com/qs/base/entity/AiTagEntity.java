package com.qs.base.entity;

/**
 * One tag of an AI outfit selector. data and data2 hold the tag's values; check is the user's
 * choice.
 */
public class AiTagEntity {
    private String id;
    private String title;
    private String data;
    private String data2;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }

    public String getData2() {
        return data2;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
