/*
 * Holds one order record with its line items, status block and buyer details, and lets the whole
 * tree pass between Android components as a Parcel. OrderInfoEntity writes its scalar fields, then
 * the pro_arr list of GoodsData, then the StatusData block and the UserData block. Each nested
 * type writes its own fields the same way, and a GoodsData may hold further GoodsData through
 * product_info. Reading rebuilds the tree through each type's CREATOR, which calls the protected
 * Parcel constructor; every such constructor must read fields in exactly the order its
 * writeToParcel writes them. Everything else is plain getters and setters that do no checks.
 */
package com.qs.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.qs.base.contract.MatchingCrowdEntity;

import java.util.List;

public class OrderInfoEntity implements Parcelable {
    /**
     * Leaves every String, list and nested object null and every int 0, so callers must fill
     * fields through the setters before any reader relies on them.
     */
    public OrderInfoEntity() {
    }

    /**
     * A Parcel carries no field names, only values in sequence, so this constructor must read in
     * the exact order writeToParcel writes. Moving, adding or removing a line here without the
     * matching change there shifts every later read onto the wrong value. For example, swapping
     * only total_num and pay_price here would put the price into total_num and the count into
     * pay_price.
     */
    protected OrderInfoEntity(Parcel in) {
        id = in.readString();
        order_id = in.readString();
        total_num = in.readString();
        pay_price = in.readString();
        paid = in.readInt();
        pay_type = in.readString();
        status = in.readInt();
        pink_id = in.readString();
        refund_status = in.readInt();
        delivery_type = in.readString();
        is_full = in.readInt();
        fid = in.readString();
        // createTypedArrayList pairs with writeTypedList and rebuilds each element with
        // GoodsData.CREATOR; when the written list was null it returns null, so pro_arr can come
        // back null rather than empty.
        pro_arr = in.createTypedArrayList(GoodsData.CREATOR);
        // The class loader lets readParcelable locate StatusData; a null _status written by
        // writeParcelable is read back as null.
        _status = in.readParcelable(StatusData.class.getClassLoader());
        refund_id = in.readString();
        is_may_refund = in.readInt();
        mer_id = in.readString();
        // A null user_info survives the round trip as null, so readers of the rebuilt order still
        // need a null check.
        user_info = in.readParcelable(UserData.class.getClassLoader());
        second_pay = in.readInt();
        word_id = in.readString();
        order_type = in.readInt();
        // Pairs with writeStringList; a null cid is read back as null, not as an empty list.
        cid = in.createStringArrayList();
        coupon_code = in.readString();
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public List<String> getCid() {
        return cid;
    }

    public void setCid(List<String> cid) {
        this.cid = cid;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getSecond_pay() {
        return second_pay;
    }

    public void setSecond_pay(int second_pay) {
        this.second_pay = second_pay;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public UserData getUser_info() {
        return user_info;
    }

    public void setUser_info(UserData user_info) {
        this.user_info = user_info;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild the object.
     * createFromParcel delegates to the Parcel constructor, and newArray lets the platform
     * allocate typed arrays of the entity.
     */
    public static final Creator<OrderInfoEntity> CREATOR = new Creator<OrderInfoEntity>() {
        @Override
        public OrderInfoEntity createFromParcel(Parcel in) {
            return new OrderInfoEntity(in);
        }

        @Override
        public OrderInfoEntity[] newArray(int size) {
            return new OrderInfoEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(order_id);
        dest.writeString(total_num);
        dest.writeString(pay_price);
        dest.writeInt(paid);
        dest.writeString(pay_type);
        dest.writeInt(status);
        dest.writeString(pink_id);
        dest.writeInt(refund_status);
        dest.writeString(delivery_type);
        dest.writeInt(is_full);
        dest.writeString(fid);
        // writeTypedList writes each GoodsData through that item's own writeToParcel, which in
        // turn writes any nested product_info.
        dest.writeTypedList(pro_arr);
        dest.writeParcelable(_status, flags);
        dest.writeString(refund_id);
        dest.writeInt(is_may_refund);
        dest.writeString(mer_id);
        dest.writeParcelable(user_info, flags);
        dest.writeInt(second_pay);
        dest.writeString(word_id);
        dest.writeInt(order_type);
        dest.writeStringList(cid);
        dest.writeString(coupon_code);
    }

    public int getIs_may_refund() {
        return is_may_refund;
    }

    public void setIs_may_refund(int is_may_refund) {
        this.is_may_refund = is_may_refund;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Counts and prices are kept as Strings, so callers must parse them before doing arithmetic;
     * nothing here guards against a null or non-numeric value. The int fields hold codes whose
     * meaning is not defined in this class.
     */
    private String id;
    private String order_id;
    private String total_num;
    private String pay_price;
    private int paid;
    private String pay_type;
    private int status;
    private String pink_id;
    private int refund_status;
    private String delivery_type;
    private int is_full;
    private String fid;
    private List<GoodsData> pro_arr;
    private StatusData _status;
    private String refund_id;
    private int is_may_refund;
    private String mer_id;
    private UserData user_info;
    private int second_pay;
    private String word_id;
    private int order_type;
    private List<String> cid;
    private String coupon_code;

    /**
     * One line item of an order. Its product_info list holds further GoodsData, so an item can
     * carry sub-items to any depth, and each level is written and read recursively.
     */
    public static class GoodsData implements Parcelable {
        public GoodsData() {
        }

        /**
         * The same ordering rule applies as in the outer constructor: every read must match
         * writeToParcel line for line.
         */
        protected GoodsData(Parcel in) {
            unique = in.readString();
            pro_id = in.readString();
            pro_name = in.readString();
            pro_num = in.readString();
            pro_price = in.readString();
            pro_image = in.readString();
            pro_suk = in.readString();
            pro_unique = in.readString();
            pro_erpno = in.readString();
            is_reply = in.readInt();
            fid = in.readString();
            fname = in.readString();
            fimage = in.readString();
            cart_num = in.readString();
            price = in.readString();
            fproduct_prices = in.readString();
            // CREATOR resolves to GoodsData.CREATOR, so nested items are rebuilt with this same
            // constructor. The recursion stops at any level whose written list was null or empty.
            product_info = in.createTypedArrayList(CREATOR);
            cover_width = in.readInt();
            cover_height = in.readInt();
            is_matching = in.readInt();
            // MatchingCrowdEntity lives in another package; passing its class loader lets
            // readParcelable find it. A null value comes back as null.
            matching_crowd = in.readParcelable(MatchingCrowdEntity.class.getClassLoader());
            is_full = in.readInt();
        }

        public static final Creator<GoodsData> CREATOR = new Creator<GoodsData>() {
            @Override
            public GoodsData createFromParcel(Parcel in) {
                return new GoodsData(in);
            }

            @Override
            public GoodsData[] newArray(int size) {
                return new GoodsData[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(unique);
            dest.writeString(pro_id);
            dest.writeString(pro_name);
            dest.writeString(pro_num);
            dest.writeString(pro_price);
            dest.writeString(pro_image);
            dest.writeString(pro_suk);
            dest.writeString(pro_unique);
            dest.writeString(pro_erpno);
            dest.writeInt(is_reply);
            dest.writeString(fid);
            dest.writeString(fname);
            dest.writeString(fimage);
            dest.writeString(cart_num);
            dest.writeString(price);
            dest.writeString(fproduct_prices);
            dest.writeTypedList(product_info);
            dest.writeInt(cover_width);
            dest.writeInt(cover_height);
            dest.writeInt(is_matching);
            // Writes the nested entity through its own writeToParcel, or writes a null marker when
            // matching_crowd is null.
            dest.writeParcelable(matching_crowd, flags);
            dest.writeInt(is_full);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private String unique;
        private String pro_id;
        private String pro_name;
        private String pro_num;
        private String pro_price;
        private String pro_image;
        private String pro_suk;
        private String pro_unique;
        private String pro_erpno;
        private int is_reply;
        private String fid;
        private String fname;
        private String fimage;
        private String cart_num;
        private String price;
        private String fproduct_prices;
        private List<GoodsData> product_info;
        private int cover_width;
        private int cover_height;
        private int is_matching;
        private MatchingCrowdEntity matching_crowd;
        private int is_full;

        public String getPay_ture_price() {
            return pay_ture_price;
        }

        public void setPay_ture_price(String pay_ture_price) {
            this.pay_ture_price = pay_ture_price;
        }

        /**
         * Is not part of the Parcel data, so its value exists only on the instance it was set on.
         */
        private String pay_ture_price;

        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public String getPro_erpno() {
            return pro_erpno;
        }

        public void setPro_erpno(String pro_erpno) {
            this.pro_erpno = pro_erpno;
        }

        public OrderDetailEntity.RefundInfo getRefund_info() {
            return refund_info;
        }

        public void setRefund_info(OrderDetailEntity.RefundInfo refund_info) {
            this.refund_info = refund_info;
        }

        /**
         * Is typed by the nested RefundInfo of OrderDetailEntity and, like pay_ture_price, does
         * not travel through the Parcel.
         */
        private OrderDetailEntity.RefundInfo refund_info;

        public int getIs_matching() {
            return is_matching;
        }

        public void setIs_matching(int is_matching) {
            this.is_matching = is_matching;
        }

        public MatchingCrowdEntity getMatching_crowd() {
            return matching_crowd;
        }

        public void setMatching_crowd(MatchingCrowdEntity matching_crowd) {
            this.matching_crowd = matching_crowd;
        }

        public int getCover_width() {
            return cover_width;
        }

        public void setCover_width(int cover_width) {
            this.cover_width = cover_width;
        }

        public int getCover_height() {
            return cover_height;
        }

        public void setCover_height(int cover_height) {
            this.cover_height = cover_height;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFimage() {
            return fimage;
        }

        public void setFimage(String fimage) {
            this.fimage = fimage;
        }

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFproduct_prices() {
            return fproduct_prices;
        }

        public void setFproduct_prices(String fproduct_prices) {
            this.fproduct_prices = fproduct_prices;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller that changes it also
         * changes this item and what it will later write.
         */
        public List<GoodsData> getProduct_info() {
            return product_info;
        }

        public void setProduct_info(List<GoodsData> product_info) {
            this.product_info = product_info;
        }

        public String getUnique() {
            return unique;
        }

        public void setUnique(String unique) {
            this.unique = unique;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_image() {
            return pro_image;
        }

        public void setPro_image(String pro_image) {
            this.pro_image = pro_image;
        }

        public String getPro_suk() {
            return pro_suk;
        }

        public void setPro_suk(String pro_suk) {
            this.pro_suk = pro_suk;
        }

        public String getPro_unique() {
            return pro_unique;
        }

        public void setPro_unique(String pro_unique) {
            this.pro_unique = pro_unique;
        }

        public int getIs_reply() {
            return is_reply;
        }

        public void setIs_reply(int is_reply) {
            this.is_reply = is_reply;
        }
    }

    /**
     * Holds the buyer details attached to an order. Its only constructor is the protected Parcel
     * one, so code outside this package and its subclasses obtains instances through CREATOR.
     */
    public static class UserData implements Parcelable {
        protected UserData(Parcel in) {
            nickname = in.readString();
            avatar = in.readString();
            phone = in.readString();
        }

        public static final Creator<UserData> CREATOR = new Creator<UserData>() {
            @Override
            public UserData createFromParcel(Parcel in) {
                return new UserData(in);
            }

            @Override
            public UserData[] newArray(int size) {
                return new UserData[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(phone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        private String nickname;
        private String avatar;
        private String phone;
    }

    /**
     * Holds the status block of an order. Four of its five fields travel through the Parcel;
     * _detail_logistics_status does not.
     */
    public static class StatusData implements Parcelable {
        public StatusData() {
        }

        /**
         * Reads _type first as an int, then three Strings. This order must stay matched to
         * writeToParcel below.
         */
        protected StatusData(Parcel in) {
            _type = in.readInt();
            _title = in.readString();
            _payType = in.readString();
            _deliveryType = in.readString();
        }

        public static final Creator<StatusData> CREATOR = new Creator<StatusData>() {
            @Override
            public StatusData createFromParcel(Parcel in) {
                return new StatusData(in);
            }

            @Override
            public StatusData[] newArray(int size) {
                return new StatusData[size];
            }
        };

        public int get_detail_logistics_status() {
            return _detail_logistics_status;
        }

        public void set_detail_logistics_status(int _detail_logistics_status) {
            this._detail_logistics_status = _detail_logistics_status;
        }

        public int get_type() {
            return _type;
        }

        public void set_type(int _type) {
            this._type = _type;
        }

        public String get_title() {
            return _title;
        }

        public void set_title(String _title) {
            this._title = _title;
        }

        public String get_payType() {
            return _payType;
        }

        public void set_payType(String _payType) {
            this._payType = _payType;
        }

        public String get_deliveryType() {
            return _deliveryType;
        }

        public void set_deliveryType(String _deliveryType) {
            this._deliveryType = _deliveryType;
        }

        /**
         * Neither the Parcel constructor nor writeToParcel touches _detail_logistics_status, so a
         * StatusData rebuilt from a Parcel has it at 0 whatever the sender held.
         */
        private int _detail_logistics_status;
        private int _type;
        private String _title;
        private String _payType;
        private String _deliveryType;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(_type);
            dest.writeString(_title);
            dest.writeString(_payType);
            dest.writeString(_deliveryType);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPink_id() {
        return pink_id;
    }

    public void setPink_id(String pink_id) {
        this.pink_id = pink_id;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getIs_full() {
        return is_full;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    /**
     * Returns the stored list itself. It is null on an instance made with the no-argument
     * constructor, and after reading a parcel whose list was null.
     */
    public List<GoodsData> getPro_arr() {
        return pro_arr;
    }

    public void setPro_arr(List<GoodsData> pro_arr) {
        this.pro_arr = pro_arr;
    }

    /**
     * May be null, both on a fresh instance and after a round trip of a null _status, so callers
     * reading _type or _title first need a null check.
     */
    public StatusData get_status() {
        return _status;
    }

    public void set_status(StatusData _status) {
        this._status = _status;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
