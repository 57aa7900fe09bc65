package com.qs.home.entity;

import java.util.List;

/**
 * Asks for a page of recommendations for the given collections, sent as JSON.
 */
public class ReqRecommendEntity {
    private List<String> fid;
    private int page_index;
    private int page_size;

    public void setFid(List<String> fid) {
        this.fid = fid;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
