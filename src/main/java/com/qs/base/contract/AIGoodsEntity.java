package com.qs.base.contract;

/**
 * The goods matched by the AI outfit helper: the one product shown in its popup.
 */
public class AIGoodsEntity {
    private GoodsInfo goods_info;

    public GoodsInfo getGoods_info() {
        return goods_info;
    }

    /**
     * One matched product; the cover size is used to scale its image.
     */
    public static class GoodsInfo {
        private String fid;
        private String fname;
        private String fimage;
        private String fprice;
        private int cover_width;
        private int cover_height;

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

        public int getCover_width() {
            return cover_width;
        }

        public int getCover_height() {
            return cover_height;
        }
    }
}
