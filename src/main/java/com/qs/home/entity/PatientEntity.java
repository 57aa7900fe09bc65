/*
 * Describes a patient with text fields and a selection flag, and can be written to and rebuilt
 * from a Parcel. The Parcel constructor and writeToParcel must keep the same field order. Only
 * phone and check can be changed after the object is built.
 */
package com.qs.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A patient of the user. It travels to the confirm page as a Parcelable; check is the user's
 * choice.
 */
public class PatientEntity implements Parcelable {
    private String id;
    private String truename;
    private String phone;
    private String sex;
    private String idcard;
    private String address;
    private String relation;
    private String birthday;
    private String avatar;
    private String show_avatar;
    /**
     * Sent through the Parcel as one byte: 1 for true, 0 for false.
     */
    private boolean check;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PatientEntity(Parcel in) {
        // The read order must match writeToParcel exactly: Parcel values carry no names, so a
        // field added in only one place shifts every later field. For example, inserting one
        // writeString before phone makes phone read the new value and check read a byte of string
        // data.
        id = in.readString();
        truename = in.readString();
        phone = in.readString();
        sex = in.readString();
        idcard = in.readString();
        address = in.readString();
        relation = in.readString();
        birthday = in.readString();
        avatar = in.readString();
        show_avatar = in.readString();
        // Any nonzero byte reads as true.
        check = in.readByte() != 0;
    }

    /**
     * Android finds this by name, so it must stay public, static, final and called CREATOR.
     */
    public static final Creator<PatientEntity> CREATOR = new Creator<PatientEntity>() {
        @Override
        public PatientEntity createFromParcel(Parcel in) {
            return new PatientEntity(in);
        }

        @Override
        public PatientEntity[] newArray(int size) {
            // The returned array holds nulls; the caller fills it.
            return new PatientEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAddress() {
        return address;
    }

    public String getRelation() {
        return relation;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShow_avatar() {
        return show_avatar;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        // 0: the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(truename);
        dest.writeString(phone);
        dest.writeString(sex);
        dest.writeString(idcard);
        dest.writeString(address);
        dest.writeString(relation);
        dest.writeString(birthday);
        dest.writeString(avatar);
        dest.writeString(show_avatar);
        // Written last, matching the final readByte in the constructor.
        dest.writeByte((byte) (check ? 1 : 0));
    }
}
