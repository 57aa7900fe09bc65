/*
 * Holds the goods a share word points at as read-only fields with getters only, so the type field
 * is what decides whether the f* set or the single-product set applies. Prices stay strings and
 * cover sizes ints, and each getter passes its field on unchanged.
 */
package com.qs.base.contract;

import com.qs.base.entity.FullLabelEntity;

import java.util.List;

/**
 * The goods behind a share word: a collection (type "1", f* fields) or a single product, with the
 * sharer's avatar and nickname.
 */
public class WordGoodsEntity {
    private String type;
    private String avatar;
    private String nickname;
    private String fname;
    private String fimage;
    private String fprice;
    private String store_name;
    private String image;
    private String price;
    /**
     * Reads 0 when absent; CommonUtils' cover-height helpers then fall back to a square picture
     * instead of dividing by zero.
     */
    private int cover_width;
    private int cover_height;
    /**
     * The getter returns this same list, which may be null.
     */
    private List<FullLabelEntity> full_label;
    /**
     * Fed to CommonUtils' match-tag helpers, which turn a null here into an empty string.
     */
    private MatchingCrowdEntity matching_crowd;
    private String seckill_id;
    private int is_seckill;

    public String getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFname() {
        return fname;
    }

    public String getFimage() {
        return fimage;
    }

    public String getFprice() {
        return fprice;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getCover_width() {
        return cover_width;
    }

    public int getCover_height() {
        return cover_height;
    }

    public List<FullLabelEntity> getFull_label() {
        return full_label;
    }

    public MatchingCrowdEntity getMatching_crowd() {
        return matching_crowd;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public int getIs_seckill() {
        return is_seckill;
    }
}
