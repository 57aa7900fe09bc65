package com.qs.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of a collection, carried inside its Parcelable detail; nothing reads its fields.
 */
public class BaseImageEntity implements Parcelable {
    /**
     * Nothing is parceled, since no field is read.
     */
    protected BaseImageEntity(Parcel in) {
    }

    public static final Creator<BaseImageEntity> CREATOR = new Creator<BaseImageEntity>() {
        @Override
        public BaseImageEntity createFromParcel(Parcel in) {
            return new BaseImageEntity(in);
        }

        @Override
        public BaseImageEntity[] newArray(int size) {
            return new BaseImageEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
