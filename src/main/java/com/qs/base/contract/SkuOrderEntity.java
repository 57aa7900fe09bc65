/*
 * An order preview for a single SKU, made of the order's price, its order_key, coupon ids, product
 * details and member card data. The only setter in the file is ProductInfo.setMatching_crowd, so
 * matching_crowd can be replaced on the product while everything else stays as received. order_key
 * shares its name with ReqConfirmOrder's field, and cid has the same List<String> type as
 * ReqCouponEntity.cid.
 */
package com.qs.base.contract;

import java.util.List;

/**
 * The order preview of one SKU: its price, the product, the coupon ids (cid) and the member card.
 */
public class SkuOrderEntity {
    private String price;
    private String order_key;
    private List<String> cid;
    private ProductInfo product_info;
    /**
     * matching_crowd appears both here and inside ProductInfo as separate fields.
     */
    private MatchingCrowdEntity matching_crowd;
    private CardInfo card;

    public String getPrice() {
        return price;
    }

    public String getOrder_key() {
        return order_key;
    }

    public List<String> getCid() {
        return cid;
    }

    public ProductInfo getProduct_info() {
        return product_info;
    }

    public MatchingCrowdEntity getMatching_crowd() {
        return matching_crowd;
    }

    public CardInfo getCard() {
        return card;
    }

    /**
     * The product of the order.
     */
    public static class ProductInfo {
        private String store_name;
        private String image;
        private String pay_price;
        /**
         * Cover size as ints, reading 0 if never filled.
         */
        private int cover_width;
        private int cover_height;
        private MatchingCrowdEntity matching_crowd;

        public String getStore_name() {
            return store_name;
        }

        public String getImage() {
            return image;
        }

        public String getPay_price() {
            return pay_price;
        }

        public int getCover_width() {
            return cover_width;
        }

        public int getCover_height() {
            return cover_height;
        }

        public MatchingCrowdEntity getMatching_crowd() {
            return matching_crowd;
        }

        public void setMatching_crowd(MatchingCrowdEntity matching_crowd) {
            this.matching_crowd = matching_crowd;
        }
    }

    /**
     * The member card offer shown with the order.
     */
    public static class CardInfo {
        /**
         * is_open, status and share_button are ints read 0 when absent; explain_1, explain_2 and
         * url are Strings returned as received.
         */
        private int is_open;
        private int status;
        private String explain_1;
        private String explain_2;
        private String url;
        private int share_button;

        public int getIs_open() {
            return is_open;
        }

        public int getStatus() {
            return status;
        }

        public String getExplain_1() {
            return explain_1;
        }

        public String getExplain_2() {
            return explain_2;
        }

        public String getUrl() {
            return url;
        }

        public int getShare_button() {
            return share_button;
        }
    }
}
