/*
 * Holds one matching-crowd record, its nested product list and discount block, and carries all of
 * them across Android Parcels. The Parcel constructor and writeToParcel walk the same 23 fields in
 * the same order. They hand the list to ProductEntity.CREATOR and the discount block to
 * DiscountEntity through writeParcelable and readParcelable. CREATOR is what Android calls to
 * rebuild an instance. Getters and setters pass fields straight through with no checks, so any
 * change to a field must be made at the same position in both serialization methods.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MatchingCrowdEntity implements Parcelable {
    private String tag;
    private String title;
    private String height_title;
    private String height_value;
    private String weight_title;
    private String weight_value;
    private String size;
    /**
     * Written with writeInt, so it reads back as 0 when never set; the class itself does not
     * interpret the value.
     */
    private int is_matching;
    /**
     * Null survives the round trip: writeTypedList writes a null marker and createTypedArrayList
     * then returns null, so readers must handle a null list as well as an empty one.
     */
    private List<ProductEntity> product_info;
    private String fid;
    private String fproduct_prices;
    private String discount_price;
    private int real_stock;
    /**
     * May be null, in which case writeParcelable writes a null marker and readParcelable returns
     * null.
     */
    private DiscountEntity discount_info;
    private String erpno;
    private String product_id;
    private int stock;
    private String price;
    private String unique;
    /**
     * cover_width and cover_height are plain ints with no unit or range enforced here; both
     * default to 0.
     */
    private int cover_width;
    private int cover_height;
    private String image;
    private String seckill_id;

    /**
     * Parcel carries no field names, so reads must follow writeToParcel exactly. Swapping two
     * string fields, say height_value and weight_title, would silently put each value in the
     * other's field. A type mismatch would misalign every later read.
     */
    protected MatchingCrowdEntity(Parcel in) {
        tag = in.readString();
        title = in.readString();
        height_title = in.readString();
        height_value = in.readString();
        weight_title = in.readString();
        weight_value = in.readString();
        size = in.readString();
        is_matching = in.readInt();
        // Builds a new ArrayList, rebuilding each written element through ProductEntity.CREATOR.
        product_info = in.createTypedArrayList(ProductEntity.CREATOR);
        fid = in.readString();
        fproduct_prices = in.readString();
        discount_price = in.readString();
        real_stock = in.readInt();
        // writeParcelable stored the class name before the three discount strings, and this loader
        // lets readParcelable resolve that name and find DiscountEntity.CREATOR.
        discount_info = in.readParcelable(DiscountEntity.class.getClassLoader());
        erpno = in.readString();
        product_id = in.readString();
        stock = in.readInt();
        price = in.readString();
        unique = in.readString();
        cover_width = in.readInt();
        cover_height = in.readInt();
        image = in.readString();
        seckill_id = in.readString();
    }

    /**
     * Mirror of the constructor, so this order and the constructor's must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(title);
        dest.writeString(height_title);
        dest.writeString(height_value);
        dest.writeString(weight_title);
        dest.writeString(weight_value);
        dest.writeString(size);
        dest.writeInt(is_matching);
        dest.writeTypedList(product_info);
        dest.writeString(fid);
        dest.writeString(fproduct_prices);
        dest.writeString(discount_price);
        dest.writeInt(real_stock);
        // flags are passed on unchanged to the nested entity's writeToParcel.
        dest.writeParcelable(discount_info, flags);
        dest.writeString(erpno);
        dest.writeString(product_id);
        dest.writeInt(stock);
        dest.writeString(price);
        dest.writeString(unique);
        dest.writeInt(cover_width);
        dest.writeInt(cover_height);
        dest.writeString(image);
        dest.writeString(seckill_id);
    }

    /**
     * 0 says no file descriptors are among the flattened contents; every field is a string, an
     * int, a list or a nested entity built from those.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    /**
     * Android calls createFromParcel when unmarshalling; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<MatchingCrowdEntity> CREATOR = new Creator<MatchingCrowdEntity>() {
        @Override
        public MatchingCrowdEntity createFromParcel(Parcel in) {
            return new MatchingCrowdEntity(in);
        }

        @Override
        public MatchingCrowdEntity[] newArray(int size) {
            return new MatchingCrowdEntity[size];
        }
    };

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public String getErpno() {
        return erpno;
    }

    public void setErpno(String erpno) {
        this.erpno = erpno;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    /**
     * Returns the stored list itself, so changes made by the caller alter this entity.
     */
    public List<ProductEntity> getProduct_info() {
        return product_info;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show up here
     * and in the next writeToParcel.
     */
    public void setProduct_info(List<ProductEntity> product_info) {
        this.product_info = product_info;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFproduct_prices() {
        return fproduct_prices;
    }

    public void setFproduct_prices(String fproduct_prices) {
        this.fproduct_prices = fproduct_prices;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public int getReal_stock() {
        return real_stock;
    }

    public void setReal_stock(int real_stock) {
        this.real_stock = real_stock;
    }

    public DiscountEntity getDiscount_info() {
        return discount_info;
    }

    public void setDiscount_info(DiscountEntity discount_info) {
        this.discount_info = discount_info;
    }

    public int getIs_matching() {
        return is_matching;
    }

    public void setIs_matching(int is_matching) {
        this.is_matching = is_matching;
    }

    /**
     * Three-string block nested in the parent and written with its own class name through
     * writeParcelable, so its constructor reads only its own three strings.
     */
    public static class DiscountEntity implements Parcelable{
        private String discount_title;
        private String discount_button;
        private String discount;

        /**
         * Reads discount_title, discount_button and discount in the same order writeToParcel
         * writes them.
         */
        protected DiscountEntity(Parcel in) {
            discount_title = in.readString();
            discount_button = in.readString();
            discount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(discount_title);
            dest.writeString(discount_button);
            dest.writeString(discount);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public String getDiscount_title() {
            return discount_title;
        }

        public void setDiscount_title(String discount_title) {
            this.discount_title = discount_title;
        }

        public String getDiscount_button() {
            return discount_button;
        }

        public void setDiscount_button(String discount_button) {
            this.discount_button = discount_button;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Found by readParcelable in the parent once the class has been resolved through the
         * supplied class loader.
         */
        public static final Creator<DiscountEntity> CREATOR = new Creator<DiscountEntity>() {
            @Override
            public DiscountEntity createFromParcel(Parcel in) {
                return new DiscountEntity(in);
            }

            @Override
            public DiscountEntity[] newArray(int size) {
                return new DiscountEntity[size];
            }
        };
    }

    /**
     * One element of product_info. Unlike the other Parcelable classes here it has a public
     * no-argument constructor, so code can build it directly and fill it with setters before
     * putting it in the list.
     */
    public static class ProductEntity implements Parcelable {
        private String suk;

        private String product_id;
        /**
         * number is kept as a string, so no numeric parsing or range check happens here.
         */
        private String number;
        private String unique;
        private String erpno;

        private String image;

        /**
         * Leaves all six fields null until setters are called.
         */
        public ProductEntity() {
        }

        /**
         * The order suk, product_id, number, unique, erpno, image must match writeToParcel, and
         * any new field must go in the same place in both methods.
         */
        protected ProductEntity(Parcel in) {
            suk = in.readString();
            product_id = in.readString();
            number = in.readString();
            unique = in.readString();
            erpno = in.readString();
            image = in.readString();
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSuk() {
            return suk;
        }

        public void setSuk(String suk) {
            this.suk = suk;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnique() {
            return unique;
        }

        public void setUnique(String unique) {
            this.unique = unique;
        }

        public String getErpno() {
            return erpno;
        }

        public void setErpno(String erpno) {
            this.erpno = erpno;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(suk);
            dest.writeString(product_id);
            dest.writeString(number);
            dest.writeString(unique);
            dest.writeString(erpno);
            dest.writeString(image);
        }

        /**
         * Passed to createTypedArrayList in the parent's constructor, which calls createFromParcel
         * once per element written.
         */
        public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
            @Override
            public ProductEntity createFromParcel(Parcel in) {
                return new ProductEntity(in);
            }

            @Override
            public ProductEntity[] newArray(int size) {
                return new ProductEntity[size];
            }
        };
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeight_title() {
        return height_title;
    }

    public void setHeight_title(String height_title) {
        this.height_title = height_title;
    }

    public String getHeight_value() {
        return height_value;
    }

    public void setHeight_value(String height_value) {
        this.height_value = height_value;
    }

    public String getWeight_title() {
        return weight_title;
    }

    public void setWeight_title(String weight_title) {
        this.weight_title = weight_title;
    }

    public String getWeight_value() {
        return weight_value;
    }

    public void setWeight_value(String weight_value) {
        this.weight_value = weight_value;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
