/*
 * One holder serves several kinds of list rows. Only id, value, position and check can change
 * after creation; the other fields are read-only.
 */
package com.qs.base.contract;

/**
 * A general list entry (reason, tag, invite info). check and position are local state;
 * position -100 marks the free-text "other reason" row.
 */
public class BaseEntity {
    private String id;
    private String name;
    private String title;
    private String value;
    private String content;
    private String url;
    private String url_rule;
    /**
     * This int has no setter, so it stays 0 unless set when the object is filled.
     */
    private int resId;
    /**
     * The default is 0. The "other reason" row must be given -100 through setPosition to be told
     * apart from ordinary rows.
     */
    private int position;
    /**
     * Rows start unchecked; the list flips this on selection through setCheck.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    /**
     * Changing id here is a local change only.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_rule() {
        return url_rule;
    }

    public int getResId() {
        return resId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
