/*
 * Describes one cart line as loaded. Only cart_num, valid and positionStatus have setters, so
 * quantity edits and validity or position marks are made locally on the same object that the list
 * shows. All other fields are read-only.
 */
package com.qs.base.contract;

import com.qs.base.entity.FullLabelEntity;

import java.util.List;

/**
 * One line of the shopping cart. valid is false for lines that can no longer be bought;
 * positionStatus is set locally.
 */
public class CartInfoEntity {
    private String cart_id;
    /**
     * The quantity can be changed through setCart_num; nothing here checks it against real_stock.
     */
    private int cart_num;
    private String fid;
    private String fname;
    private String fimage;
    private String fproduct_prices;
    /**
     * The stock figure is kept apart from cart_num; any comparison between them happens in the
     * calling code.
     */
    private int real_stock;
    /**
     * This may be null when the line carries no labels, so callers should check before iterating.
     */
    private List<FullLabelEntity> full_label;
    private int cover_width;
    private int cover_height;
    /**
     * An int flag rather than a boolean, read together with matching_crowd.
     */
    private int is_matching;
    private MatchingCrowdEntity matching_crowd;
    private String new_user_price_tag;
    /**
     * The boolean getter is isIs_show_order_refund, following the field name.
     */
    private boolean is_show_order_refund;
    private boolean valid;
    /**
     * This has no server value; it defaults to 0 until setPositionStatus marks the row.
     */
    private int positionStatus;

    public String getCart_id() {
        return cart_id;
    }

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public String getFid() {
        return fid;
    }

    public String getFname() {
        return fname;
    }

    public String getFimage() {
        return fimage;
    }

    public String getFproduct_prices() {
        return fproduct_prices;
    }

    public int getReal_stock() {
        return real_stock;
    }

    public List<FullLabelEntity> getFull_label() {
        return full_label;
    }

    public int getCover_width() {
        return cover_width;
    }

    public int getCover_height() {
        return cover_height;
    }

    public int getIs_matching() {
        return is_matching;
    }

    public MatchingCrowdEntity getMatching_crowd() {
        return matching_crowd;
    }

    public String getNew_user_price_tag() {
        return new_user_price_tag;
    }

    public boolean isIs_show_order_refund() {
        return is_show_order_refund;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getPositionStatus() {
        return positionStatus;
    }

    public void setPositionStatus(int positionStatus) {
        this.positionStatus = positionStatus;
    }
}
