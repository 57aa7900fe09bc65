/*
 * Models a nested record: a main item (StoreFull), a product list, reply tags, replies, share info
 * and a few extra lists, with getters and setters for each. The types that implement Parcelable
 * can be flattened into an Android Parcel and rebuilt. Each such type writes its fields in
 * writeToParcel and reads them back, in the same order, in a protected Parcel constructor that its
 * static CREATOR calls. The outer object passes nested objects to writeParcelable and lists to
 * writeTypedList, so each nested type serializes itself. TalentShow, ImageLabel and TagList do not
 * implement Parcelable, and the fields that hold them are not in the parcel form.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.qs.base.entity.BaseImageEntity;
import com.qs.base.entity.DepartmentEntity;
import com.qs.base.entity.FullLabelEntity;

import java.util.List;

/**
 * Top-level holder. Only store_full, product_list, reply_tag_list, reply_list and share_info go
 * through the parcel round trip. department_staff, talent_show and basic_anguartee are neither
 * written nor read, so a copy rebuilt from a Parcel has them null.
 */
public class CollectionDetailEntity implements Parcelable {
    /**
     * Parcelable requires a public static final field named CREATOR. The platform finds it by
     * reflection when it unparcels this type, so renaming it or dropping the modifiers breaks
     * unparcelling.
     */
    public static final Creator<CollectionDetailEntity> CREATOR = new Creator<CollectionDetailEntity>() {
        @Override
        public CollectionDetailEntity createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads fields in the exact order
            // writeToParcel wrote them.
            return new CollectionDetailEntity(in);
        }

        @Override
        public CollectionDetailEntity[] newArray(int size) {
            // Used when unparcelling arrays. It returns an array of the requested length with
            // every slot null, and the platform fills the slots.
            return new CollectionDetailEntity[size];
        }
    };

    /**
     * Nested main item. It is parcelled with writeParcelable, so a null value survives the round
     * trip as null.
     */
    private StoreFull store_full;
    private List<ProductEntity> product_list;
    private List<ReplyTagData> reply_tag_list;
    private List<ReplyData> reply_list;
    private ShareInfo share_info;

    /**
     * These three fields are skipped by both the constructor and writeToParcel, so they only hold
     * values set directly through their setters or by whatever fills the object outside
     * parcelling.
     */
    private List<DepartmentEntity> department_staff;
    private List<TalentShow> talent_show;
    private DalaAnguarteeEntity basic_anguartee;

    /**
     * The read order is store_full, product_list, reply_tag_list, reply_list, share_info. It must
     * stay in step with writeToParcel: reading in a different order would hand bytes meant for one
     * field to another and corrupt every later field.
     */
    protected CollectionDetailEntity(Parcel in) {
        // readParcelable needs a ClassLoader that can see app classes, because writeParcelable
        // stored the class name. The nested class's own loader supplies one.
        store_full = in.readParcelable(StoreFull.class.getClassLoader());
        // createTypedArrayList reads the length written by writeTypedList and builds each element
        // with ProductEntity.CREATOR. A list written as null (length -1) comes back as null, not
        // empty.
        product_list = in.createTypedArrayList(ProductEntity.CREATOR);
        reply_tag_list = in.createTypedArrayList(ReplyTagData.CREATOR);
        reply_list = in.createTypedArrayList(ReplyData.CREATOR);
        share_info = in.readParcelable(ShareInfo.class.getClassLoader());
    }

    /**
     * Writes the five parcelled fields in the order the Parcel constructor reads them. Any field
     * added here must be read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before calling the object's own writeToParcel,
        // and writes a null marker when the field is null. flags is passed on unchanged.
        dest.writeParcelable(store_full, flags);
        // writeTypedList writes the size, then each element without its class name. That is why
        // the reader must supply the element type's CREATOR.
        dest.writeTypedList(product_list);
        dest.writeTypedList(reply_tag_list);
        dest.writeTypedList(reply_list);
        dest.writeParcelable(share_info, flags);
    }

    /**
     * One reply tag entry: an id, a name and a num string, all parcelled as strings.
     */
    public static class ReplyTagData implements Parcelable {
        public static final Creator<ReplyTagData> CREATOR = new Creator<ReplyTagData>() {
            @Override
            public ReplyTagData createFromParcel(Parcel in) {
                return new ReplyTagData(in);
            }

            @Override
            public ReplyTagData[] newArray(int size) {
                return new ReplyTagData[size];
            }
        };

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Declaration order does not set parcel order. The constructor and writeToParcel both use
         * tag_id, tag_name, num.
         */
        private String num;
        private String tag_id;
        private String tag_name;

        /**
         * Public no-arg constructor for building an entry directly. All three strings start as
         * null.
         */
        public ReplyTagData() {
        }

        /**
         * Reads in the order writeToParcel writes: tag_id, tag_name, then num.
         */
        protected ReplyTagData(Parcel in) {
            tag_id = in.readString();
            tag_name = in.readString();
            num = in.readString();
        }

        /**
         * Mirror of the Parcel constructor. A null string is written as a null marker and read
         * back as null by readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tag_id);
            dest.writeString(this.tag_name);
            dest.writeString(this.num);
        }

        /**
         * 0 means the parcelled content carries no file descriptors. All fields here are strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One reply record with text fields and a list of picture strings. Its only constructor takes
     * a Parcel, so outside this file new instances come from the CREATOR.
     */
    public static class ReplyData implements Parcelable {
        public static final Creator<ReplyData> CREATOR = new Creator<ReplyData>() {
            @Override
            public ReplyData createFromParcel(Parcel in) {
                return new ReplyData(in);
            }

            @Override
            public ReplyData[] newArray(int size) {
                return new ReplyData[size];
            }
        };

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        private String comment;
        private String merchant_reply_content;
        private String merchant_reply_time;
        private String add_time;
        private String nickname;
        private String avatar;
        /**
         * Parcelled with writeStringList, so a null list stays null after the round trip and an
         * empty list stays empty.
         */
        private List<String> pics;

        /**
         * pics sits fourth, between merchant_reply_time and add_time, in both this constructor and
         * writeToParcel. Keep that slot if fields are reordered.
         */
        protected ReplyData(Parcel in) {
            comment = in.readString();
            merchant_reply_content = in.readString();
            merchant_reply_time = in.readString();
            // createStringArrayList reads the count written by writeStringList followed by that
            // many strings.
            pics = in.createStringArrayList();
            add_time = in.readString();
            nickname = in.readString();
            avatar = in.readString();
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getMerchant_reply_content() {
            return merchant_reply_content;
        }

        public void setMerchant_reply_content(String merchant_reply_content) {
            this.merchant_reply_content = merchant_reply_content;
        }

        public String getMerchant_reply_time() {
            return merchant_reply_time;
        }

        public void setMerchant_reply_time(String merchant_reply_time) {
            this.merchant_reply_time = merchant_reply_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same seven steps as the Parcel constructor, in the same order: three strings, the
         * picture list, then three more strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(comment);
            dest.writeString(merchant_reply_content);
            dest.writeString(merchant_reply_time);
            // Writes the list size, then each string. A null list is written as -1.
            dest.writeStringList(pics);
            dest.writeString(add_time);
            dest.writeString(nickname);
            dest.writeString(avatar);
        }
    }

    /**
     * Main item. It mixes String, int, boolean, nested Parcelable and list fields, declared in
     * several places in the class but parcelled in one fixed order. image_label is the only field
     * here left out of the parcel form.
     */
    public static class StoreFull implements Parcelable {
        public static final Creator<StoreFull> CREATOR = new Creator<StoreFull>() {
            @Override
            public StoreFull createFromParcel(Parcel in) {
                return new StoreFull(in);
            }

            @Override
            public StoreFull[] newArray(int size) {
                return new StoreFull[size];
            }
        };

        public String getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public String getNew_user_price_tag() {
            return new_user_price_tag;
        }

        public void setNew_user_price_tag(String new_user_price_tag) {
            this.new_user_price_tag = new_user_price_tag;
        }

        public String getSlideshow_proportion() {
            return slideshow_proportion;
        }

        public void setSlideshow_proportion(String slideshow_proportion) {
            this.slideshow_proportion = slideshow_proportion;
        }

        public String getDistribution_title() {
            return distribution_title;
        }

        public void setDistribution_title(String distribution_title) {
            this.distribution_title = distribution_title;
        }

        public String getDistribution_content() {
            return distribution_content;
        }

        public void setDistribution_content(String distribution_content) {
            this.distribution_content = distribution_content;
        }

        public List<String> getSafeguard_list() {
            return safeguard_list;
        }

        public void setSafeguard_list(List<String> safeguard_list) {
            this.safeguard_list = safeguard_list;
        }

        /**
         * Most values, including the count-named and price-named ones, are held as String. The int
         * and boolean fields are declared further down the class.
         */
        private String fid;
        private String fcate_id;
        private String fimage;
        private String fslider_image;
        private String ftag;
        private String fname;
        private String fproduct_ids;
        private String fproduct_prices;
        private String fprice;
        private String banxing;
        private String color;
        private String mianliao;
        private String ml_image;
        private String changjing;
        private String fstore_info;
        private String d_count;
        private String s_count;
        private String k_count;
        private String p_count;
        private String add_time;
        private String is_show;
        private String fdid;
        private String sort;
        private String s_c;
        private String d_c;
        private String posture;
        private String sale_count;
        private String f_count;
        private String is_hot;
        private String discount;
        private String spread;
        private String button_title;
        private String fvideo;
        private String fvideo_cover;
        private List<String> ftag_list;
        private String detail_description;
        private String special_money;
        /**
         * Nested object parcelled with writeParcelable. Its class must be reachable by the loader
         * passed when reading.
         */
        private MatchingCrowdEntity matching_crowd;
        private String productSource;
        private String fsku;
        private String single_goods_price_total;
        private ErrorMsg error_msg;
        private List<FullLabelEntity> full_label;
        private String slideshow_proportion;
        private String distribution_title;
        private String distribution_content;
        private List<String> safeguard_list;
        private String activity_price;
        private String new_user_price_tag;

        /**
         * Nested Parcelable defined below. It is written after the boolean byte and before
         * new_ml_image.
         */
        private ActivityDetail activity_detail;
        private List<BaseImageEntity> new_ml_image;

        /**
         * Reads every parcelled field in one pass. The sequence must match writeToParcel entry for
         * entry, including the type of each step: readString, readInt, readByte, readParcelable,
         * or a list read. For example, swapping d_status (readInt) with discount (readString)
         * would misalign all later reads.
         */
        protected StoreFull(Parcel in) {
            fid = in.readString();
            fcate_id = in.readString();
            fimage = in.readString();
            fslider_image = in.readString();
            ftag = in.readString();
            fname = in.readString();
            fproduct_ids = in.readString();
            fproduct_prices = in.readString();
            fprice = in.readString();
            banxing = in.readString();
            color = in.readString();
            mianliao = in.readString();
            ml_image = in.readString();
            changjing = in.readString();
            fstore_info = in.readString();
            d_count = in.readString();
            s_count = in.readString();
            k_count = in.readString();
            p_count = in.readString();
            add_time = in.readString();
            is_show = in.readString();
            fdid = in.readString();
            sort = in.readString();
            s_c = in.readString();
            d_c = in.readString();
            posture = in.readString();
            sale_count = in.readString();
            f_count = in.readString();
            is_hot = in.readString();
            // fd is read right after the 29 leading strings. It is the first non-string value in
            // the parcel.
            fd = in.readParcelable(FdData.class.getClassLoader());
            // Plain ints are read directly. Their default 0 applies only to objects not built from
            // a Parcel.
            d_status = in.readInt();
            s_status = in.readInt();
            discount = in.readString();
            spread = in.readString();
            button_title = in.readString();
            allow_comment = in.readInt();
            seckill_is_start = in.readInt();
            seckill_end_time = in.readInt();
            real_stock = in.readInt();
            cover_width = in.readInt();
            cover_height = in.readInt();
            fvideo = in.readString();
            fvideo_cover = in.readString();
            ftag_list = in.createStringArrayList();
            detail_description = in.readString();
            special_money = in.readString();
            is_matching = in.readInt();
            matching_crowd = in.readParcelable(MatchingCrowdEntity.class.getClassLoader());
            mer_id = in.readInt();
            productSource = in.readString();
            activity_type = in.readInt();
            // The boolean travels as a single byte. Any nonzero byte reads as true, matching the 1
            // or 0 written by writeToParcel.
            is_show_order_refund = in.readByte() != 0;
            activity_detail = in.readParcelable(ActivityDetail.class.getClassLoader());
            // Each element is rebuilt through BaseImageEntity.CREATOR, because writeTypedList
            // stores no class names.
            new_ml_image = in.createTypedArrayList(BaseImageEntity.CREATOR);
            is_eraly_autumn = in.readInt();
            fsku = in.readString();
            activity_page_type = in.readInt();
            is_show_add_cart = in.readInt();
            single_goods_price_total = in.readString();
            error_msg = in.readParcelable(ErrorMsg.class.getClassLoader());
            // Same typed-list pattern, using FullLabelEntity.CREATOR for each element.
            full_label = in.createTypedArrayList(FullLabelEntity.CREATOR);
            slideshow_proportion = in.readString();
            distribution_title = in.readString();
            distribution_content = in.readString();
            safeguard_list = in.createStringArrayList();
            // activity_price and new_user_price_tag are the last two values. A newly parcelled
            // field can go after them here, provided writeToParcel appends it at the same place.
            activity_price=in.readString();
            new_user_price_tag=in.readString();
        }

        /**
         * Nested activity record: an int flag plus four strings. Its only constructor reads from a
         * Parcel.
         */
        public static class ActivityDetail implements Parcelable {
            public static final Creator<ActivityDetail> CREATOR = new Creator<ActivityDetail>() {
                @Override
                public ActivityDetail createFromParcel(Parcel in) {
                    return new ActivityDetail(in);
                }

                @Override
                public ActivityDetail[] newArray(int size) {
                    return new ActivityDetail[size];
                }
            };

            public int getIs_pay_order() {
                return is_pay_order;
            }

            public void setIs_pay_order(int is_pay_order) {
                this.is_pay_order = is_pay_order;
            }

            public String getPrice_title() {
                return price_title;
            }

            public void setPrice_title(String price_title) {
                this.price_title = price_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRefund_ratio() {
                return refund_ratio;
            }

            public void setRefund_ratio(String refund_ratio) {
                this.refund_ratio = refund_ratio;
            }

            public String getExtend() {
                return extend;
            }

            public void setExtend(String extend) {
                this.extend = extend;
            }

            /**
             * The int comes first in the parcel, then the four strings in declaration order.
             */
            private int is_pay_order;
            private String price_title;
            private String price;
            private String refund_ratio;
            private String extend;

            /**
             * Reads is_pay_order, price_title, price, refund_ratio, extend, matching
             * writeToParcel.
             */
            protected ActivityDetail(Parcel in) {
                is_pay_order = in.readInt();
                price_title = in.readString();
                price = in.readString();
                refund_ratio = in.readString();
                extend = in.readString();
            }

            /**
             * Mirror of the Parcel constructor above. Both must change together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(is_pay_order);
                dest.writeString(price_title);
                dest.writeString(price);
                dest.writeString(refund_ratio);
                dest.writeString(extend);
            }

            @Override
            public int describeContents() {
                return 0;
            }


        }

        /**
         * Returns the held list reference itself, so changes made to it by the caller are seen by
         * this object.
         */
        public List<FullLabelEntity> getFull_label() {
            return full_label;
        }

        public void setFull_label(List<FullLabelEntity> full_label) {
            this.full_label = full_label;
        }

        public ErrorMsg getError_msg() {
            return error_msg;
        }

        public void setError_msg(ErrorMsg error_msg) {
            this.error_msg = error_msg;
        }

        /**
         * Writes the same sequence the Parcel constructor reads. It begins with 29 strings from
         * fid to is_hot, then fd, then a mix of ints, strings, lists and nested objects, ending
         * with activity_price and new_user_price_tag.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fid);
            dest.writeString(fcate_id);
            dest.writeString(fimage);
            dest.writeString(fslider_image);
            dest.writeString(ftag);
            dest.writeString(fname);
            dest.writeString(fproduct_ids);
            dest.writeString(fproduct_prices);
            dest.writeString(fprice);
            dest.writeString(banxing);
            dest.writeString(color);
            dest.writeString(mianliao);
            dest.writeString(ml_image);
            dest.writeString(changjing);
            dest.writeString(fstore_info);
            dest.writeString(d_count);
            dest.writeString(s_count);
            dest.writeString(k_count);
            dest.writeString(p_count);
            dest.writeString(add_time);
            dest.writeString(is_show);
            dest.writeString(fdid);
            dest.writeString(sort);
            dest.writeString(s_c);
            dest.writeString(d_c);
            dest.writeString(posture);
            dest.writeString(sale_count);
            dest.writeString(f_count);
            dest.writeString(is_hot);
            // Uses writeParcelable, so fd may be null. The reader gets null back.
            dest.writeParcelable(fd, flags);
            dest.writeInt(d_status);
            dest.writeInt(s_status);
            dest.writeString(discount);
            dest.writeString(spread);
            dest.writeString(button_title);
            dest.writeInt(allow_comment);
            dest.writeInt(seckill_is_start);
            dest.writeInt(seckill_end_time);
            dest.writeInt(real_stock);
            dest.writeInt(cover_width);
            dest.writeInt(cover_height);
            dest.writeString(fvideo);
            dest.writeString(fvideo_cover);
            dest.writeStringList(ftag_list);
            dest.writeString(detail_description);
            dest.writeString(special_money);
            dest.writeInt(is_matching);
            dest.writeParcelable(matching_crowd, flags);
            dest.writeInt(mer_id);
            dest.writeString(productSource);
            dest.writeInt(activity_type);
            // Encodes the boolean as one byte, 1 for true and 0 for false. The constructor reads
            // it with readByte() != 0.
            dest.writeByte((byte) (is_show_order_refund ? 1 : 0));
            dest.writeParcelable(activity_detail, flags);
            dest.writeTypedList(new_ml_image);
            dest.writeInt(is_eraly_autumn);
            dest.writeString(fsku);
            dest.writeInt(activity_page_type);
            dest.writeInt(is_show_add_cart);
            dest.writeString(single_goods_price_total);
            // ErrorMsg is written as a nested Parcelable, just before the full_label typed list.
            dest.writeParcelable(error_msg, flags);
            dest.writeTypedList(full_label);
            dest.writeString(slideshow_proportion);
            dest.writeString(distribution_title);
            dest.writeString(distribution_content);
            dest.writeStringList(safeguard_list);
            dest.writeString(activity_price);
            dest.writeString(new_user_price_tag);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getSingle_goods_price_total() {
            return single_goods_price_total;
        }

        public void setSingle_goods_price_total(String single_goods_price_total) {
            this.single_goods_price_total = single_goods_price_total;
        }

        public int getActivity_page_type() {
            return activity_page_type;
        }

        public void setActivity_page_type(int activity_page_type) {
            this.activity_page_type = activity_page_type;
        }

        /**
         * Declared here, but its parcel position is fixed by the constructor and writeToParcel:
         * after fsku and before is_show_add_cart.
         */
        private int activity_page_type;

        public int getIs_show_add_cart() {
            return is_show_add_cart;
        }

        public void setIs_show_add_cart(int is_show_add_cart) {
            this.is_show_add_cart = is_show_add_cart;
        }

        private int is_show_add_cart;

        public String getFsku() {
            return fsku;
        }

        public void setFsku(String fsku) {
            this.fsku = fsku;
        }

        public int getIs_eraly_autumn() {
            return is_eraly_autumn;
        }

        public void setIs_eraly_autumn(int is_eraly_autumn) {
            this.is_eraly_autumn = is_eraly_autumn;
        }

        private int is_eraly_autumn;

        public List<BaseImageEntity> getNew_ml_image() {
            return new_ml_image;
        }

        public void setNew_ml_image(List<BaseImageEntity> new_ml_image) {
            this.new_ml_image = new_ml_image;
        }


        /**
         * The getter name keeps the is prefix of the field, giving isIs_....
         */
        public boolean isIs_show_order_refund() {
            return is_show_order_refund;
        }

        public void setIs_show_order_refund(boolean is_show_order_refund) {
            this.is_show_order_refund = is_show_order_refund;
        }

        /**
         * Defaults to false for objects not built from a Parcel.
         */
        private boolean is_show_order_refund;


        private int activity_type;

        public int getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public ActivityDetail getActivity_detail() {
            return activity_detail;
        }

        public void setActivity_detail(ActivityDetail activity_detail) {
            this.activity_detail = activity_detail;
        }

        public String getProductSource() {
            return productSource;
        }

        public void setProductSource(String productSource) {
            this.productSource = productSource;
        }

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

        /**
         * Parcelled as an int directly before matching_crowd.
         */
        private int is_matching;


        public String getSpecial_money() {
            return special_money;
        }

        public void setSpecial_money(String special_money) {
            this.special_money = special_money;
        }

        public String getDetail_description() {
            return detail_description;
        }

        public void setDetail_description(String detail_description) {
            this.detail_description = detail_description;
        }

        public List<String> getFtag_list() {
            return ftag_list;
        }

        public void setFtag_list(List<String> ftag_list) {
            this.ftag_list = ftag_list;
        }

        public String getFvideo_cover() {
            return fvideo_cover;
        }

        public void setFvideo_cover(String fvideo_cover) {
            this.fvideo_cover = fvideo_cover;
        }

        public int getCover_width() {
            return cover_width;
        }

        public void setCover_width(int cover_width) {
            this.cover_width = cover_width;
        }

        /**
         * These ints are parcelled one by one at separate positions in the constructor and
         * writeToParcel, not as a block in this declaration order.
         */
        private int cover_width;
        private int cover_height;
        private int real_stock;
        private int seckill_is_start;
        private int seckill_end_time;
        private int mer_id;
        private int d_status;
        private int s_status;
        private int allow_comment;
        /**
         * Not read in the Parcel constructor or written in writeToParcel, so it is null on any
         * copy rebuilt from a Parcel. ImageLabel does not implement Parcelable.
         */
        private List<ImageLabel> image_label;

        public String getFvideo() {
            return fvideo;
        }

        public void setFvideo(String fvideo) {
            this.fvideo = fvideo;
        }

        public int getCover_height() {
            return cover_height;
        }

        public void setCover_height(int cover_height) {
            this.cover_height = cover_height;
        }


        /**
         * Returns the stored reference. Callers share the list with this object.
         */
        public List<ImageLabel> getImage_label() {
            return image_label;
        }

        public void setImage_label(List<ImageLabel> image_label) {
            this.image_label = image_label;
        }

        public int getReal_stock() {
            return real_stock;
        }

        public void setReal_stock(int real_stock) {
            this.real_stock = real_stock;
        }

        public int getSeckill_is_start() {
            return seckill_is_start;
        }

        public void setSeckill_is_start(int seckill_is_start) {
            this.seckill_is_start = seckill_is_start;
        }

        public int getSeckill_end_time() {
            return seckill_end_time;
        }

        public void setSeckill_end_time(int seckill_end_time) {
            this.seckill_end_time = seckill_end_time;
        }

        public int getAllow_comment() {
            return allow_comment;
        }

        public void setAllow_comment(int allow_comment) {
            this.allow_comment = allow_comment;
        }

        public String getButton_title() {
            return button_title;
        }

        public void setButton_title(String button_title) {
            this.button_title = button_title;
        }

        public String getSpread() {
            return spread;
        }

        public void setSpread(String spread) {
            this.spread = spread;
        }

        public int getS_status() {
            return s_status;
        }

        public void setS_status(int s_status) {
            this.s_status = s_status;
        }

        public int getD_status() {
            return d_status;
        }

        public void setD_status(int d_status) {
            this.d_status = d_status;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFcate_id() {
            return fcate_id;
        }

        public void setFcate_id(String fcate_id) {
            this.fcate_id = fcate_id;
        }

        public String getFimage() {
            return fimage;
        }

        public void setFimage(String fimage) {
            this.fimage = fimage;
        }

        public String getFslider_image() {
            return fslider_image;
        }

        public void setFslider_image(String fslider_image) {
            this.fslider_image = fslider_image;
        }

        public String getFtag() {
            return ftag;
        }

        public void setFtag(String ftag) {
            this.ftag = ftag;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFproduct_ids() {
            return fproduct_ids;
        }

        public void setFproduct_ids(String fproduct_ids) {
            this.fproduct_ids = fproduct_ids;
        }

        public String getFproduct_prices() {
            return fproduct_prices;
        }

        public void setFproduct_prices(String fproduct_prices) {
            this.fproduct_prices = fproduct_prices;
        }

        public String getFprice() {
            return fprice;
        }

        public void setFprice(String fprice) {
            this.fprice = fprice;
        }

        public String getBanxing() {
            return banxing;
        }

        public void setBanxing(String banxing) {
            this.banxing = banxing;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getMianliao() {
            return mianliao;
        }

        public void setMianliao(String mianliao) {
            this.mianliao = mianliao;
        }

        public String getMl_image() {
            return ml_image;
        }

        public void setMl_image(String ml_image) {
            this.ml_image = ml_image;
        }

        public String getChangjing() {
            return changjing;
        }

        public void setChangjing(String changjing) {
            this.changjing = changjing;
        }

        public String getFstore_info() {
            return fstore_info;
        }

        public void setFstore_info(String fstore_info) {
            this.fstore_info = fstore_info;
        }

        public String getD_count() {
            return d_count;
        }

        public void setD_count(String d_count) {
            this.d_count = d_count;
        }

        public String getS_count() {
            return s_count;
        }

        public void setS_count(String s_count) {
            this.s_count = s_count;
        }

        public String getK_count() {
            return k_count;
        }

        public void setK_count(String k_count) {
            this.k_count = k_count;
        }

        public String getP_count() {
            return p_count;
        }

        public void setP_count(String p_count) {
            this.p_count = p_count;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getFdid() {
            return fdid;
        }

        public void setFdid(String fdid) {
            this.fdid = fdid;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getS_c() {
            return s_c;
        }

        public void setS_c(String s_c) {
            this.s_c = s_c;
        }

        public String getD_c() {
            return d_c;
        }

        public void setD_c(String d_c) {
            this.d_c = d_c;
        }

        public String getPosture() {
            return posture;
        }

        public void setPosture(String posture) {
            this.posture = posture;
        }

        public String getSale_count() {
            return sale_count;
        }

        public void setSale_count(String sale_count) {
            this.sale_count = sale_count;
        }

        public String getF_count() {
            return f_count;
        }

        public void setF_count(String f_count) {
            this.f_count = f_count;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        /**
         * Nested Parcelable holding nickname, avatar, fdid, an attention int and a description.
         */
        private FdData fd;

        public FdData getFd() {
            return fd;
        }

        public void setFd(FdData fd) {
            this.fd = fd;
        }

        public int getMer_id() {
            return mer_id;
        }

        public void setMer_id(int mer_id) {
            this.mer_id = mer_id;
        }


        /**
         * Small nested record. Its parcel order is independent of the order its fields are
         * declared in.
         */
        public static class FdData implements Parcelable {
            public static final Creator<FdData> CREATOR = new Creator<FdData>() {
                @Override
                public FdData createFromParcel(Parcel in) {
                    return new FdData(in);
                }

                @Override
                public FdData[] newArray(int size) {
                    return new FdData[size];
                }
            };

            public int getIs_attention() {
                return is_attention;
            }

            public void setIs_attention(int is_attention) {
                this.is_attention = is_attention;
            }

            /**
             * Parcelled as an int in fourth position, after the three leading strings.
             */
            private int is_attention;

            public String getUser_desc() {
                return user_desc;
            }

            public void setUser_desc(String user_desc) {
                this.user_desc = user_desc;
            }

            private String user_desc;

            private String nickname;
            private String avatar;
            private String fdid;

            /**
             * Reads nickname, avatar, fdid, is_attention, user_desc. That is not declaration
             * order, but it matches writeToParcel.
             */
            protected FdData(Parcel in) {
                nickname = in.readString();
                avatar = in.readString();
                fdid = in.readString();
                is_attention = in.readInt();
                user_desc = in.readString();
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

            public String getFdid() {
                return fdid;
            }

            public void setFdid(String fdid) {
                this.fdid = fdid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirror of the Parcel constructor: three strings, the int, then user_desc.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(nickname);
                dest.writeString(avatar);
                dest.writeString(fdid);
                dest.writeInt(is_attention);
                dest.writeString(user_desc);
            }
        }



        /**
         * Two-string nested record that StoreFull carries in error_msg.
         */
        public static class ErrorMsg implements Parcelable {
            public static final Creator<ErrorMsg> CREATOR = new Creator<ErrorMsg>() {
                @Override
                public ErrorMsg createFromParcel(Parcel in) {
                    return new ErrorMsg(in);
                }

                @Override
                public ErrorMsg[] newArray(int size) {
                    return new ErrorMsg[size];
                }
            };

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            private String text;
            private String title;

            /**
             * text is read before title, matching the write order below.
             */
            protected ErrorMsg(Parcel in) {
                text = in.readString();
                title = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(text);
                dest.writeString(title);
            }

            @Override
            public int describeContents() {
                return 0;
            }

        }
    }

    /**
     * basic_anguartee is outside the parcel form, so this returns null on a copy rebuilt from a
     * Parcel unless the setter was called afterward.
     */
    public DalaAnguarteeEntity getBasic_anguartee() {
        return basic_anguartee;
    }

    public void setBasic_anguartee(DalaAnguarteeEntity basic_anguartee) {
        this.basic_anguartee = basic_anguartee;
    }

    /**
     * Plain holder that does not implement Parcelable. cover_width and cover_height are Strings
     * here, while ImageLabel and StoreFull keep the same-named values as ints.
     */
    public static class TalentShow {
        private String id;
        private String cover;
        private String cover_width;
        private String cover_height;
        /**
         * type is the only int here. All other fields are strings.
         */
        private int type;
        private String videoid;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover_width() {
            return cover_width;
        }

        public void setCover_width(String cover_width) {
            this.cover_width = cover_width;
        }

        public String getCover_height() {
            return cover_height;
        }

        public void setCover_height(String cover_height) {
            this.cover_height = cover_height;
        }
    }

    /**
     * Holds a single int. It is parcelled inside CollectionDetailEntity through writeParcelable.
     */
    public static class ShareInfo implements Parcelable {
        public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
            @Override
            public ShareInfo createFromParcel(Parcel in) {
                return new ShareInfo(in);
            }

            @Override
            public ShareInfo[] newArray(int size) {
                return new ShareInfo[size];
            }
        };

        public int getFree_tryon() {
            return free_tryon;
        }

        public void setFree_tryon(int free_tryon) {
            this.free_tryon = free_tryon;
        }

        private int free_tryon;

        /**
         * The whole parcel form is the one int written by writeToParcel.
         */
        protected ShareInfo(Parcel in) {
            free_tryon = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(free_tryon);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * department_staff is not parcelled. Its value comes only from this setter or other non-parcel
     * population.
     */
    public List<DepartmentEntity> getDepartment_staff() {
        return department_staff;
    }

    public void setDepartment_staff(List<DepartmentEntity> department_staff) {
        this.department_staff = department_staff;
    }

    public List<TalentShow> getTalent_show() {
        return talent_show;
    }

    public void setTalent_show(List<TalentShow> talent_show) {
        this.talent_show = talent_show;
    }

    public ShareInfo getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfo share_info) {
        this.share_info = share_info;
    }

    public StoreFull getStore_full() {
        return store_full;
    }

    public void setStore_full(StoreFull store_full) {
        this.store_full = store_full;
    }

    public List<ProductEntity> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductEntity> product_list) {
        this.product_list = product_list;
    }

    public List<ReplyTagData> getReply_tag_list() {
        return reply_tag_list;
    }

    public void setReply_tag_list(List<ReplyTagData> reply_tag_list) {
        this.reply_tag_list = reply_tag_list;
    }

    public List<ReplyData> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<ReplyData> reply_list) {
        this.reply_list = reply_list;
    }

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Plain holder, not Parcelable. Its fields are public as well as having getters and setters,
     * so code can bypass the accessors.
     */
    public static class ImageLabel {
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public List<TagList> getTag_list() {
            return tag_list;
        }

        public void setTag_list(List<TagList> tag_list) {
            this.tag_list = tag_list;
        }

        /**
         * The public fields can be read and written directly. The getters and setters reach the
         * same storage.
         */
        public String image;
        public int cover_width;
        public int cover_height;
        public List<TagList> tag_list;

    }

    /**
     * Plain holder for a titled tag, with coordinate and direction values kept as strings.
     */
    public static class TagList {
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the x value as the String it was stored as. No numeric parsing happens here.
         */
        public String getLoction_x() {
            return loction_x;
        }

        public void setLoction_x(String loction_x) {
            this.loction_x = loction_x;
        }

        public String getLoction_y() {
            return loction_y;
        }

        public void setLoction_y(String loction_y) {
            this.loction_y = loction_y;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        /**
         * Public fields, reachable directly or through the accessors above.
         */
        public String title;
        public String loction_x;
        public String loction_y;
        public String direction;


    }

}
