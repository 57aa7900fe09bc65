/*
 * Wraps a single file_ids string so it can be passed between Android components as a Parcelable;
 * the Parcel constructor and writeToParcel handle just that one string.
 */
package com.qs.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoFileIdEntity implements Parcelable {
    private String file_ids;

    /**
     * The only constructor shown, so instances come from a Parcel; a null string that was written
     * out reads back as null.
     */
    protected VideoFileIdEntity(Parcel in) {
        file_ids = in.readString();
    }

    public String getFile_ids() {
        return file_ids;
    }

    public void setFile_ids(String file_ids) {
        this.file_ids = file_ids;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_ids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoFileIdEntity> CREATOR = new Creator<VideoFileIdEntity>() {
        @Override
        public VideoFileIdEntity createFromParcel(Parcel in) {
            return new VideoFileIdEntity(in);
        }

        @Override
        public VideoFileIdEntity[] newArray(int size) {
            return new VideoFileIdEntity[size];
        }
    };
}
