package com.qs.base.contract;

/**
 * A notice shown in a popup: an activity image (jump_type 3 opens url with url_rule) or a seckill
 * notice of a product (shop_id, link_id), whose overdue texts show when is_overdue is 1.
 */
public class BaseNofifyEntity {
    private String title;
    private String content;
    private String image;
    private int jump_type;
    private String url;
    private String url_rule;
    private int is_overdue;
    private String overdue_title;
    private String overdue_content;
    private String start_time;
    private String shop_id;
    private String link_id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_rule() {
        return url_rule;
    }

    public int getIs_overdue() {
        return is_overdue;
    }

    public String getOverdue_title() {
        return overdue_title;
    }

    public String getOverdue_content() {
        return overdue_content;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getLink_id() {
        return link_id;
    }
}
