/*
 * Holds six strings, err, msg, a directory and three paths, and parcels them so they can pass
 * between Android components. The Parcel constructor and writeToParcel handle the strings in one
 * fixed order, and CREATOR rebuilds instances from that order.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadImageEntity implements Parcelable {
    /**
     * err is a string rather than a number or boolean, so callers compare its text; it is null
     * when absent.
     */
    private String err;
    private String msg;
    private String dir;
    private String full_path;
    private String lessen_img_path;
    private String raw_img_path;

    /**
     * All six fields are strings, so a reordering here compiles and runs but puts each value in
     * the wrong field; keep this order identical to writeToParcel.
     */
    protected UploadImageEntity(Parcel in) {
        err = in.readString();
        msg = in.readString();
        dir = in.readString();
        full_path = in.readString();
        lessen_img_path = in.readString();
        raw_img_path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(err);
        dest.writeString(msg);
        dest.writeString(dir);
        dest.writeString(full_path);
        dest.writeString(lessen_img_path);
        dest.writeString(raw_img_path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadImageEntity> CREATOR = new Creator<UploadImageEntity>() {
        @Override
        public UploadImageEntity createFromParcel(Parcel in) {
            return new UploadImageEntity(in);
        }

        @Override
        public UploadImageEntity[] newArray(int size) {
            return new UploadImageEntity[size];
        }
    };

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getFull_path() {
        return full_path;
    }

    public void setFull_path(String full_path) {
        this.full_path = full_path;
    }

    public String getLessen_img_path() {
        return lessen_img_path;
    }

    public void setLessen_img_path(String lessen_img_path) {
        this.lessen_img_path = lessen_img_path;
    }

    public String getRaw_img_path() {
        return raw_img_path;
    }

    public void setRaw_img_path(String raw_img_path) {
        this.raw_img_path = raw_img_path;
    }
}
