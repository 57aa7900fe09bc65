/*
 * Request bodies for the server calls, each a plain holder filled through setters before it is
 * sent. Most classes expose setters only; ReqMatchOrder alone also has getters and implements
 * Parcelable. Within ReqMatchOrder the Parcel constructor and writeToParcel must keep the same
 * field order. Unset String fields stay null and unset int fields stay 0.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Request bodies sent as the JSON "data" form field; each setter's name is its JSON key. The outer
 * class is the plain product request; the nested classes are the other requests.
 */
public class ReqBaseEntity {
    /**
     * Each of the three fields has only a setter, so a caller fills the ones a request needs and
     * leaves the rest null.
     */
    private String product_id;
    private String category;
    private String tabType;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * Likes or unlikes a comment.
     */
    public static class ArticleCommentLike {
        /**
         * Both values are Strings; this class does not check that action_type is a like or unlike
         * value.
         */
        private String comment_id;
        private String action_type;

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }
    }

    /**
     * Binds a payout account (type 2: Alipay).
     */
    public static class BindingUser {
        /**
         * type is an int, so an unset type stays 0. The class does not check which value is given.
         */
        private int type;
        private String account;
        private String username;

        public void setType(int type) {
            this.type = type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Confirms an order of cart lines (comma-separated ids).
     */
    public static class CartConfirmOrder {
        /**
         * cart_ids is a single String, so ids are joined with commas before the setter is called:
         * ids 12 and 15 become "12,15". activity_page_type stays 0 unless set.
         */
        private String cart_ids;
        private int activity_page_type;

        public void setCart_ids(String cart_ids) {
            this.cart_ids = cart_ids;
        }

        public void setActivity_page_type(int activity_page_type) {
            this.activity_page_type = activity_page_type;
        }
    }

    /**
     * Lists the sub-categories of pid.
     */
    public static class ClassifyList {
        /**
         * An unset pid stays null.
         */
        private String pid;

        public void setPid(String pid) {
            this.pid = pid;
        }
    }

    /**
     * Makes an address the default one.
     */
    public static class DefualtAddress {
        private String address_id;

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }
    }

    /**
     * Adds the products of a collection to the cart.
     */
    public static class MatchBuyAddShoppingCart {
        /**
         * type is a String here, unlike the int type of BindingUser and ReqChangeNum. The nested
         * ItemData is a separate class from ProductEntity.ItemData and carries only productId,
         * uniqueId and cartNum.
         */
        private String type;
        private List<ItemData> productList;

        public void setType(String type) {
            this.type = type;
        }

        public void setProductList(List<ItemData> productList) {
            this.productList = productList;
        }

        /**
         * One product and SKU to add.
         */
        public static class ItemData {
            /**
             * cartNum is a String count, unlike the int num of ReqChangeNum.
             */
            private String productId;
            private String uniqueId;
            private String cartNum;

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setUniqueId(String uniqueId) {
                this.uniqueId = uniqueId;
            }

            public void setCartNum(String cartNum) {
                this.cartNum = cartNum;
            }
        }
    }

    /**
     * Binds the push registration id to the user.
     */
    public static class ReqAddBindJpush {
        private String registration_id;

        public void setRegistration_id(String registration_id) {
            this.registration_id = registration_id;
        }
    }

    /**
     * Moves the count of a cart line by num (type 1 adds, 2 removes).
     */
    public static class ReqChangeNum {
        /**
         * num is the step and type picks the direction. Type 1 with num 2 raises the line's count
         * by 2, and type 2 with num 2 lowers it by 2. Both stay 0 if never set.
         */
        private String cart_id;
        private int type;
        private int num;

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Places a confirmed order.
     */
    public static class ReqConfirmOrder {
        /**
         * order_key has the same name as the value SkuOrderEntity.getOrder_key returns.
         * coupon_user_id and coupon_code are separate Strings, and word_id is the only int,
         * staying 0 unless set.
         */
        private String order_key;
        private String address_id;
        private String mark;
        private String coupon_user_id;
        private String coupon_code;
        private String tabType;
        private int word_id;

        public void setOrder_key(String order_key) {
            this.order_key = order_key;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setCoupon_user_id(String coupon_user_id) {
            this.coupon_user_id = coupon_user_id;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public void setWord_id(int word_id) {
            this.word_id = word_id;
        }
    }

    /**
     * Asks which coupons fit an order.
     */
    public static class ReqCouponEntity {
        /**
         * product_id is an int, while product_id_arr and cid are String lists. cid has the same
         * List<String> type that SkuOrderEntity.getCid returns, and activity_page_type stays 0
         * unless set.
         */
        private String value;
        private int product_type;
        private int product_id;
        private List<String> product_id_arr;
        private List<String> cid;
        private int activity_page_type;

        public void setValue(String value) {
            this.value = value;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_id_arr(List<String> product_id_arr) {
            this.product_id_arr = product_id_arr;
        }

        public void setCid(List<String> cid) {
            this.cid = cid;
        }

        public void setActivity_page_type(int activity_page_type) {
            this.activity_page_type = activity_page_type;
        }
    }

    /**
     * Asks for the first-order rebate coupon of an order.
     */
    public static class ReqGetFirstRefundCoupon {
        private String order_id;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

    /**
     * Orders a whole collection. It travels to the confirm page as a Parcelable.
     */
    public static class ReqMatchOrder implements Parcelable {
        /**
         * Prices and ids are kept as Strings. num and activity_page_type are the only ints, and
         * productList holds one ReqProduct per product and SKU of the collection.
         */
        private String fid;
        private String fprice;
        private String fproduct_prices;
        private String spread;
        private String discount;
        private String is_full;
        private int num;
        private String seckill_id;
        private String word_id;
        private String tabType;
        private String channel_id;
        private String channel_type;
        private int activity_page_type;
        private List<ReqProduct> productList;

        public ReqMatchOrder() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected ReqMatchOrder(Parcel in) {
            fid = in.readString();
            fprice = in.readString();
            fproduct_prices = in.readString();
            spread = in.readString();
            discount = in.readString();
            is_full = in.readString();
            // Read with readInt because writeToParcel writes num with writeInt; reading it as a
            // String would shift every later field.
            num = in.readInt();
            seckill_id = in.readString();
            word_id = in.readString();
            tabType = in.readString();
            channel_id = in.readString();
            channel_type = in.readString();
            activity_page_type = in.readInt();
            // Rebuilt through ReqProduct.CREATOR. A null productList written by writeTypedList
            // comes back null, and an empty one comes back empty.
            productList = in.createTypedArrayList(ReqProduct.CREATOR);
        }

        public static final Creator<ReqMatchOrder> CREATOR = new Creator<ReqMatchOrder>() {
            @Override
            public ReqMatchOrder createFromParcel(Parcel in) {
                return new ReqMatchOrder(in);
            }

            @Override
            public ReqMatchOrder[] newArray(int size) {
                return new ReqMatchOrder[size];
            }
        };

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFprice(String fprice) {
            this.fprice = fprice;
        }

        public void setFproduct_prices(String fproduct_prices) {
            this.fproduct_prices = fproduct_prices;
        }

        public void setSpread(String spread) {
            this.spread = spread;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setIs_full(String is_full) {
            this.is_full = is_full;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * seckill_id, word_id and tabType have getters so the receiver of the parceled request can
         * read them. word_id and tabType have no setter, so the Parcel constructor is the only
         * code in this class that fills them.
         */
        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getWord_id() {
            return word_id;
        }

        public String getTabType() {
            return tabType;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setChannel_type(String channel_type) {
            this.channel_type = channel_type;
        }

        public void setActivity_page_type(int activity_page_type) {
            this.activity_page_type = activity_page_type;
        }

        public void setProductList(List<ReqProduct> productList) {
            this.productList = productList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all fourteen fields in the constructor's order, with ints at the seventh and
            // thirteenth positions. A new field must be added at the same position in both places.
            dest.writeString(fid);
            dest.writeString(fprice);
            dest.writeString(fproduct_prices);
            dest.writeString(spread);
            dest.writeString(discount);
            dest.writeString(is_full);
            dest.writeInt(num);
            dest.writeString(seckill_id);
            dest.writeString(word_id);
            dest.writeString(tabType);
            dest.writeString(channel_id);
            dest.writeString(channel_type);
            dest.writeInt(activity_page_type);
            dest.writeTypedList(productList);
        }

        /**
         * One product and SKU of the collection.
         */
        public static class ReqProduct implements Parcelable {
            /**
             * Unlike MatchBuyAddShoppingCart.ItemData, this class also carries erpno. It is
             * Parcelable so it can travel inside ReqMatchOrder's parcel.
             */
            private String productId;
            private String uniqueId;
            private String erpno;
            private String cartNum;

            public ReqProduct() {
            }

            /**
             * Reads the fields in the order writeToParcel writes them.
             */
            protected ReqProduct(Parcel in) {
                productId = in.readString();
                uniqueId = in.readString();
                erpno = in.readString();
                cartNum = in.readString();
            }

            public static final Creator<ReqProduct> CREATOR = new Creator<ReqProduct>() {
                @Override
                public ReqProduct createFromParcel(Parcel in) {
                    return new ReqProduct(in);
                }

                @Override
                public ReqProduct[] newArray(int size) {
                    return new ReqProduct[size];
                }
            };

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setUniqueId(String uniqueId) {
                this.uniqueId = uniqueId;
            }

            public void setErpno(String erpno) {
                this.erpno = erpno;
            }

            public void setCartNum(String cartNum) {
                this.cartNum = cartNum;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order productId, uniqueId, erpno, cartNum must match the constructor. Since
                // all four are Strings, a swap would not fail; it would only mix up the values.
                dest.writeString(productId);
                dest.writeString(uniqueId);
                dest.writeString(erpno);
                dest.writeString(cartNum);
            }
        }
    }

    /**
     * Removes cart lines (comma-separated ids).
     */
    public static class ReqRemoveCart {
        /**
         * A single String, so ids are comma-joined by the caller, as in CartConfirmOrder.
         */
        private String cart_ids;

        public void setCart_ids(String cart_ids) {
            this.cart_ids = cart_ids;
        }
    }

    /**
     * Asks for the share content of a page.
     */
    public static class ReqShareConfig {
        private String url_path;

        public void setUrl_path(String url_path) {
            this.url_path = url_path;
        }
    }

    /**
     * Asks for a seckill product.
     */
    public static class SeckillGoodsInfo {
        private String fid;
        private String seckill_id;

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }
    }

    /**
     * Asks for a product's share content.
     */
    public static class ShareGoods {
        /**
         * product_type is a String here, while ReqCouponEntity uses an int; free_tryon is an int
         * that stays 0 unless set.
         */
        private String product_id;
        private String product_type;
        private String seckill_id;
        private int free_tryon;

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setFree_tryon(int free_tryon) {
            this.free_tryon = free_tryon;
        }
    }

    /**
     * Creates a share word for a product.
     */
    public static class ShareWord {
        /**
         * All five fields are Strings with setters only; channel_type and channel_id appear here
         * as in SkuConfirmOrder and ReqMatchOrder.
         */
        private String product_id;
        private String type;
        private String seckill_id;
        private String channel_type;
        private String channel_id;

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setChannel_type(String channel_type) {
            this.channel_type = channel_type;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }
    }

    /**
     * Confirms an order of one SKU.
     */
    public static class SkuConfirmOrder {
        /**
         * unique picks the SKU of product_id; channel_id and channel_type are sent as given.
         */
        private String product_id;
        private String fid;
        private String unique;
        private String channel_id;
        private String channel_type;

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setUnique(String unique) {
            this.unique = unique;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setChannel_type(String channel_type) {
            this.channel_type = channel_type;
        }
    }

    /**
     * Changes the count of an order line (type 1 adds, 2 removes).
     */
    public static class UpdateShopcart {
        /**
         * Unlike ReqChangeNum, this request carries no num, only cart_id, order_key and the int
         * type, which stays 0 unless set.
         */
        private String cart_id;
        private String order_key;
        private int type;

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public void setOrder_key(String order_key) {
            this.order_key = order_key;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Follows (1) or unfollows a user.
     */
    public static class UserAttention {
        /**
         * action_type is an int that stays 0 unless set; this class does not check which value it
         * holds.
         */
        private String attention_uid;
        private int action_type;

        public void setAttention_uid(String attention_uid) {
            this.attention_uid = attention_uid;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }
    }
}
