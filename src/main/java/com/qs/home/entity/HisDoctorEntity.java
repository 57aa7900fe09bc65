/*
 * Carries one doctor's department, organisation title, avatar, name and id as strings, plus a
 * check flag, and can travel between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel handle the same six values in the same order, five strings followed by one
 * byte, so a change to one must be made in the other as well.
 */
package com.qs.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HisDoctorEntity implements Parcelable {
    private String department;
    private String org_title;
    private String avatar;
    private String handle_doctor_name;
    private String handle_doctor_id;
    /**
     * Selection state kept alongside the doctor data; it is parcelled too, so a checked entry
     * stays checked after passing through a Parcel.
     */
    private boolean check;

    /**
     * The only constructor shown; it reads the six values back in write order, and check is true
     * for any non-zero byte.
     */
    protected HisDoctorEntity(Parcel in) {
        department = in.readString();
        org_title = in.readString();
        avatar = in.readString();
        handle_doctor_name = in.readString();
        handle_doctor_id = in.readString();
        check = in.readByte() != 0;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHandle_doctor_name() {
        return handle_doctor_name;
    }

    public void setHandle_doctor_name(String handle_doctor_name) {
        this.handle_doctor_name = handle_doctor_name;
    }

    public String getHandle_doctor_id() {
        return handle_doctor_id;
    }

    public void setHandle_doctor_id(String handle_doctor_id) {
        this.handle_doctor_id = handle_doctor_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(department);
        dest.writeString(org_title);
        dest.writeString(avatar);
        dest.writeString(handle_doctor_name);
        dest.writeString(handle_doctor_id);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required public static CREATOR through which Android rebuilds single instances and arrays of
     * them from a Parcel.
     */
    public static final Creator<HisDoctorEntity> CREATOR = new Creator<HisDoctorEntity>() {
        @Override
        public HisDoctorEntity createFromParcel(Parcel in) {
            return new HisDoctorEntity(in);
        }

        @Override
        public HisDoctorEntity[] newArray(int size) {
            return new HisDoctorEntity[size];
        }
    };
}
