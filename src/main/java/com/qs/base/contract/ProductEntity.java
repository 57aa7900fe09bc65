/*
 * Holds one product with its specs and SKUs as nested Android Parcelables, so the whole tree can
 * be written to a Parcel and rebuilt from it. writeToParcel writes the product, then the attr
 * list, then the item list. Each nested class then writes its own fields in turn. Each CREATOR
 * calls the matching Parcel constructor, which reads the values back in that same sequence. After
 * construction, the only values this code can change are the product's image and price, through
 * their setters.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A product of a collection with its specs: attr holds each spec and its values, item each SKU
 * (suk is its comma-separated values), product the shown product data.
 */
public class ProductEntity implements Parcelable {
    /**
     * Written with writeParcelable, which also stores the class name, so a null product goes out
     * as a null marker and comes back as null.
     */
    private ProductData product;
    /**
     * attr and item go through writeTypedList and createTypedArrayList, which write the count
     * first. A null list therefore comes back as null, and an empty list comes back empty.
     */
    private List<AttrData> attr;
    private List<ItemData> item;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ProductEntity(Parcel in) {
        // ProductData's class loader is passed so readParcelable can resolve the class name that
        // writeParcelable stored.
        product = in.readParcelable(ProductData.class.getClassLoader());
        attr = in.createTypedArrayList(AttrData.CREATOR);
        item = in.createTypedArrayList(ItemData.CREATOR);
    }

    /**
     * Android rebuilds Parcelables through a public static field with exactly this name. newArray
     * only allocates an array of nulls of the requested size.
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

    public ProductData getProduct() {
        return product;
    }

    public List<AttrData> getAttr() {
        return attr;
    }

    public List<ItemData> getItem() {
        return item;
    }

    /**
     * 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format shared with the constructor. A new field must be written
        // here and read there at the same position, or every later field is misread.
        dest.writeParcelable(product, flags);
        dest.writeTypedList(attr);
        dest.writeTypedList(item);
    }

    /**
     * The product as shown; image and price follow the chosen SKU.
     */
    public static class ProductData implements Parcelable {
        /**
         * All five fields are Strings, so price and stock stay as the server's text and this class
         * never parses them.
         */
        private String id;
        private String store_name;
        private String image;
        private String price;
        private String stock;

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected ProductData(Parcel in) {
            id = in.readString();
            store_name = in.readString();
            image = in.readString();
            price = in.readString();
            stock = in.readString();
        }

        public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
            @Override
            public ProductData createFromParcel(Parcel in) {
                return new ProductData(in);
            }

            @Override
            public ProductData[] newArray(int size) {
                return new ProductData[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getImage() {
            return image;
        }

        /**
         * image and price are the only ProductData fields with setters. Replacing them leaves id,
         * store_name and stock as they were parceled.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Because every field is a String, swapping two writes here or in the constructor
            // raises no error; it just puts one field's value into another, for example image into
            // price.
            dest.writeString(id);
            dest.writeString(store_name);
            dest.writeString(image);
            dest.writeString(price);
            dest.writeString(stock);
        }
    }

    /**
     * A spec and its values.
     */
    public static class AttrData implements Parcelable {
        /**
         * attr_values holds this spec's choices as plain Strings. They are written with
         * writeStringList and rebuilt with createStringArrayList, so a null list stays null.
         */
        private String attr_name;
        private List<String> attr_values;

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected AttrData(Parcel in) {
            attr_name = in.readString();
            attr_values = in.createStringArrayList();
        }

        public static final Creator<AttrData> CREATOR = new Creator<AttrData>() {
            @Override
            public AttrData createFromParcel(Parcel in) {
                return new AttrData(in);
            }

            @Override
            public AttrData[] newArray(int size) {
                return new AttrData[size];
            }
        };

        public String getAttr_name() {
            return attr_name;
        }

        public List<String> getAttr_values() {
            return attr_values;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(attr_name);
            dest.writeStringList(attr_values);
        }
    }

    /**
     * One SKU.
     */
    public static class ItemData implements Parcelable {
        /**
         * Seven Strings, parceled in declaration order. The constructor and writeToParcel must
         * list them identically.
         */
        private String suk;
        private String stock;
        private String image;
        private String price;
        private String unique;
        private String product_id;
        private String erpno;

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected ItemData(Parcel in) {
            suk = in.readString();
            stock = in.readString();
            image = in.readString();
            price = in.readString();
            unique = in.readString();
            product_id = in.readString();
            erpno = in.readString();
        }

        public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
            @Override
            public ItemData createFromParcel(Parcel in) {
                return new ItemData(in);
            }

            @Override
            public ItemData[] newArray(int size) {
                return new ItemData[size];
            }
        };

        public String getSuk() {
            return suk;
        }

        public String getStock() {
            return stock;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getUnique() {
            return unique;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getErpno() {
            return erpno;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the constructor: suk, stock, image, price, unique, product_id, erpno.
            // A swapped pair would silently exchange values, since all seven are Strings.
            dest.writeString(suk);
            dest.writeString(stock);
            dest.writeString(image);
            dest.writeString(price);
            dest.writeString(unique);
            dest.writeString(product_id);
            dest.writeString(erpno);
        }
    }
}
