/*
 * Holds one recommended collection as built from response data: name, image, price texts, cover
 * size, matching crowd, labels, like count and status, and an author record. d_count and d_status
 * are the only values with setters, so they are the only ones a caller can change afterwards.
 */
package com.qs.home.entity;

import com.qs.base.contract.MatchingCrowdEntity;
import com.qs.base.entity.FullLabelEntity;

import java.util.List;

/**
 * A recommended collection. d_status is 1 when the user likes it, d_count its likes; fd is its
 * author.
 */
public class RecommendEntity {
    private String fid;
    private String fname;
    private String fimage;
    /**
     * All price values are Strings, so any arithmetic on them needs parsing first.
     */
    private String fprice;
    private String fproduct_prices;
    private String discount;
    private String discount_price;
    private String market_price;
    private String price_doc;
    /**
     * Cover width and height default to 0 when never set.
     */
    private int cover_width;
    private int cover_height;
    /**
     * An int flag kept apart from matching_crowd, which may be null.
     */
    private int is_matching;
    private MatchingCrowdEntity matching_crowd;
    private List<FullLabelEntity> full_label;
    /**
     * The like count is stored as text, so setD_count also takes a String.
     */
    private String d_count;
    private int d_status;
    private ItemData fd;

    public String getFid() {
        return fid;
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

    public String getFproduct_prices() {
        return fproduct_prices;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getPrice_doc() {
        return price_doc;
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

    public List<FullLabelEntity> getFull_label() {
        return full_label;
    }

    public String getD_count() {
        return d_count;
    }

    public void setD_count(String d_count) {
        this.d_count = d_count;
    }

    public int getD_status() {
        return d_status;
    }

    public void setD_status(int d_status) {
        this.d_status = d_status;
    }

    /**
     * Null when no author record was filled.
     */
    public ItemData getFd() {
        return fd;
    }

    /**
     * The author.
     */
    public static class ItemData {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
