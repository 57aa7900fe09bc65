/*
 * Holds one page of doctor records: a total count kept as text and a list of ItemData rows, each
 * carrying a doctor's profile, hospital, statistics, prices and display flags. ItemData implements
 * Parcelable so a single row can be passed between Android components. Its writeToParcel and its
 * Parcel constructor must visit the same fields in the same order, because a Parcel is read back
 * in sequence with no field names. The outer page class is not Parcelable and has no code beyond
 * accessors. Nearly every value is held as a String, so callers have to parse numeric values such
 * as prices or counts themselves.
 */
package com.qs.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Page wrapper with no logic of its own; both fields stay null until set.
 */
public class DoctorEntity {
    /**
     * Total record count as delivered, kept as a String; it is not derived from rows and is not
     * checked against rows.size().
     */
    private String total;
    /**
     * getRows() returns this stored list itself, so changes made through the returned list alter
     * this entity.
     */
    private List<ItemData> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ItemData> getRows() {
        return rows;
    }

    public void setRows(List<ItemData> rows) {
        this.rows = rows;
    }

    /**
     * One doctor row. Besides plain accessors it carries the Parcelable plumbing: the Parcel
     * constructor, writeToParcel, describeContents and CREATOR. Together these let Android rebuild
     * the parcelled fields on the receiving side.
     */
    public static class ItemData implements Parcelable {
        private String is_follow;
        private String consultation_server;
        private String consulting_service;
        private String id;
        private String truename;
        private String img;
        private List<String> main_diseases;
        private String good_at;
        private String hospital;
        private String department_title;
        private String paient_tota;
        private String plan_total;
        private String plan_success_total;
        private String reception_rate;
        private String schedule_status;
        private String description;
        private String consulting_money;
        private String consultation_money;
        private String discount_consulting_money;
        private String discount_consultation_money;
        /**
         * Written to a Parcel as one byte, 1 for true and 0 for false; it is false when never set.
         */
        private boolean isFrist;
        private String positional_titles;
        private String hospital_level_title;
        private String hospital_level;

        /**
         * These four fields, honor_certificate, achievement, educational_bg and recommend, are not
         * written by writeToParcel or read by the Parcel constructor. An ItemData rebuilt from a
         * Parcel therefore has them null, and only the setters fill them.
         */
        private List<String> honor_certificate;
        private String achievement;
        private String educational_bg;
        private List<String> recommend;

        public List<String> getHonor_certificate() {
            return honor_certificate;
        }

        public void setHonor_certificate(List<String> honor_certificate) {
            this.honor_certificate = honor_certificate;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getEducational_bg() {
            return educational_bg;
        }

        public void setEducational_bg(String educational_bg) {
            this.educational_bg = educational_bg;
        }

        public List<String> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<String> recommend) {
            this.recommend = recommend;
        }

        /**
         * Rebuilds a row by reading values in exactly the order writeToParcel wrote them. Any
         * insertion, removal or swap here must be mirrored there. Example: if writeToParcel gained
         * a new string after img but this constructor did not, that string's data would be read
         * where main_diseases expects a list, and every later field would be off by one.
         */
        protected ItemData(Parcel in) {
            is_follow = in.readString();
            consultation_server = in.readString();
            consulting_service = in.readString();
            id = in.readString();
            truename = in.readString();
            img = in.readString();
            // Paired with writeStringList: a null list is written as a negative count and comes
            // back as null rather than as an empty list.
            main_diseases = in.createStringArrayList();
            good_at = in.readString();
            hospital = in.readString();
            department_title = in.readString();
            paient_tota = in.readString();
            plan_total = in.readString();
            plan_success_total = in.readString();
            reception_rate = in.readString();
            schedule_status = in.readString();
            description = in.readString();
            consulting_money = in.readString();
            consultation_money = in.readString();
            // The two discount prices are read consultation first, then consulting. That is the
            // reverse of their declaration order above but matches writeToParcel; the parcel
            // order, not the field order, is what counts.
            discount_consultation_money = in.readString();
            discount_consulting_money = in.readString();
            // Any non-zero byte reads as true, so the 1 or 0 written for isFrist maps back to true
            // or false.
            isFrist = in.readByte() != 0;
            positional_titles = in.readString();
            hospital_level_title = in.readString();
            hospital_level = in.readString();
        }

        public String getPositional_titles() {
            return positional_titles;
        }

        public void setPositional_titles(String positional_titles) {
            this.positional_titles = positional_titles;
        }

        public String getHospital_level_title() {
            return hospital_level_title;
        }

        public void setHospital_level_title(String hospital_level_title) {
            this.hospital_level_title = hospital_level_title;
        }

        public String getHospital_level() {
            return hospital_level;
        }

        public void setHospital_level(String hospital_level) {
            this.hospital_level = hospital_level;
        }

        public boolean isFrist() {
            return isFrist;
        }

        public void setFrist(boolean frist) {
            isFrist = frist;
        }

        public String getDiscount_consultation_money() {
            return discount_consultation_money;
        }

        public void setDiscount_consultation_money(String discount_consultation_money) {
            this.discount_consultation_money = discount_consultation_money;
        }

        public String getDiscount_consulting_money() {
            return discount_consulting_money;
        }

        public void setDiscount_consulting_money(String discount_consulting_money) {
            this.discount_consulting_money = discount_consulting_money;
        }

        public String getConsulting_money() {
            return consulting_money;
        }

        public void setConsulting_money(String consulting_money) {
            this.consulting_money = consulting_money;
        }

        public String getConsultation_money() {
            return consultation_money;
        }

        public void setConsultation_money(String consultation_money) {
            this.consultation_money = consultation_money;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getConsultation_server() {
            return consultation_server;
        }

        public void setConsultation_server(String consultation_server) {
            this.consultation_server = consultation_server;
        }

        public String getConsulting_service() {
            return consulting_service;
        }

        public void setConsulting_service(String consulting_service) {
            this.consulting_service = consulting_service;
        }

        public String getSchedule_status() {
            return schedule_status;
        }

        public void setSchedule_status(String schedule_status) {
            this.schedule_status = schedule_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getMain_diseases() {
            return main_diseases;
        }

        public void setMain_diseases(List<String> main_diseases) {
            this.main_diseases = main_diseases;
        }

        public String getGood_at() {
            return good_at;
        }

        public void setGood_at(String good_at) {
            this.good_at = good_at;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDepartment_title() {
            return department_title;
        }

        public void setDepartment_title(String department_title) {
            this.department_title = department_title;
        }

        public String getPaient_tota() {
            return paient_tota;
        }

        public void setPaient_tota(String paient_tota) {
            this.paient_tota = paient_tota;
        }

        public String getPlan_total() {
            return plan_total;
        }

        public void setPlan_total(String plan_total) {
            this.plan_total = plan_total;
        }

        public String getPlan_success_total() {
            return plan_success_total;
        }

        public void setPlan_success_total(String plan_success_total) {
            this.plan_success_total = plan_success_total;
        }

        public String getReception_rate() {
            return reception_rate;
        }

        public void setReception_rate(String reception_rate) {
            this.reception_rate = reception_rate;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_follow);
            dest.writeString(consultation_server);
            dest.writeString(consulting_service);
            dest.writeString(id);
            dest.writeString(truename);
            dest.writeString(img);
            dest.writeStringList(main_diseases);
            dest.writeString(good_at);
            dest.writeString(hospital);
            dest.writeString(department_title);
            dest.writeString(paient_tota);
            dest.writeString(plan_total);
            dest.writeString(plan_success_total);
            dest.writeString(reception_rate);
            dest.writeString(schedule_status);
            dest.writeString(description);
            dest.writeString(consulting_money);
            dest.writeString(consultation_money);
            dest.writeString(discount_consultation_money);
            dest.writeString(discount_consulting_money);
            // Encodes isFrist as 1 or 0, the form that the constructor's readByte() != 0 turns
            // back into a boolean.
            dest.writeByte((byte) (isFrist ? 1 : 0));
            dest.writeString(positional_titles);
            dest.writeString(hospital_level_title);
            dest.writeString(hospital_level);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor, which is the only content flag
            // describeContents reports.
            return 0;
        }

        /**
         * Android looks up this public static field named CREATOR to unparcel ItemData;
         * createFromParcel simply delegates to the Parcel constructor.
         */
        public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
            @Override
            public ItemData createFromParcel(Parcel in) {
                return new ItemData(in);
            }

            @Override
            public ItemData[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the framework
                // to fill when it unparcels arrays.
                return new ItemData[size];
            }
        };
    }
}
