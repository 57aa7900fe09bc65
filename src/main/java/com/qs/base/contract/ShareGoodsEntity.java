/*
 * Carries the server's share content for one product: text, price, image, share link, cover size
 * and labels. Every field is read through a getter and none has a setter. cover_width and
 * cover_height are ints giving the cover image's size, and any int field never filled reads 0.
 */
package com.qs.base.contract;

import com.qs.base.entity.FullLabelEntity;

import java.util.List;

/**
 * The share content of a product, shown on its share poster.
 */
public class ShareGoodsEntity {
    private String product_id;
    private String product_name;
    private String price;
    private String image;
    private String description;
    private String share_url;
    private int is_seckill;
    private int cover_width;
    private int cover_height;
    /**
     * full_label is a list of FullLabelEntity; it may be null when none were filled, so callers
     * check before iterating.
     */
    private List<FullLabelEntity> full_label;
    private MatchingCrowdEntity matching_crowd;
    private String free_try_image;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getIs_seckill() {
        return is_seckill;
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

    public String getFree_try_image() {
        return free_try_image;
    }
}
