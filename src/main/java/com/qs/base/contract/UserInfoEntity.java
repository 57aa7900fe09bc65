/*
 * Holds the signed-in user's profile as a Parcelable. writeToParcel and the Parcel constructor
 * walk the ten fields in one fixed order, writing is_auth and vips as ints and the rest as
 * Strings. sex_title and is_auth are the only fields with setters, so they can be changed on an
 * existing object while the other fields keep their parceled or received values.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user. is_auth is 1 once the real name is verified; sex is the code sent back when
 * saving (1 male, 2 female), sex_title its text.
 */
public class UserInfoEntity implements Parcelable {
    private String avatar;
    private String truename;
    private String phone;
    private String birthday;
    private String sex;
    private String sex_title;
    /**
     * is_auth and vips are ints, with display text kept beside each in is_auth_title and
     * vips_title.
     */
    private int is_auth;
    private String is_auth_title;
    private int vips;
    private String vips_title;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserInfoEntity(Parcel in) {
        avatar = in.readString();
        truename = in.readString();
        phone = in.readString();
        birthday = in.readString();
        sex = in.readString();
        sex_title = in.readString();
        // readInt matches the writeInt in writeToParcel; reading is_auth as a String would
        // misalign every later field.
        is_auth = in.readInt();
        is_auth_title = in.readString();
        vips = in.readInt();
        vips_title = in.readString();
    }

    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getSex_title() {
        return sex_title;
    }

    /**
     * Changing sex_title leaves sex, the code that is sent back, unchanged; the two fields are set
     * independently.
     */
    public void setSex_title(String sex_title) {
        this.sex_title = sex_title;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getIs_auth_title() {
        return is_auth_title;
    }

    public int getVips() {
        return vips;
    }

    public String getVips_title() {
        return vips_title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order avatar through vips_title must match the constructor, with ints at the seventh and
        // ninth positions. A new field must be added at the same place in both.
        dest.writeString(avatar);
        dest.writeString(truename);
        dest.writeString(phone);
        dest.writeString(birthday);
        dest.writeString(sex);
        dest.writeString(sex_title);
        dest.writeInt(is_auth);
        dest.writeString(is_auth_title);
        dest.writeInt(vips);
        dest.writeString(vips_title);
    }
}
