package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture with the tags placed on it.
 */
public class ImageDataEntity implements Parcelable {
    private String image_url;
    private List<ReqTagbean> tag = new ArrayList<>();

    public ImageDataEntity() {
    }

    protected ImageDataEntity(Parcel in) {
        image_url = in.readString();
        tag = in.createTypedArrayList(ReqTagbean.CREATOR);
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<ReqTagbean> getTag() {
        return tag == null ? new ArrayList<ReqTagbean>() : tag;
    }

    public void setTag(List<ReqTagbean> tag) {
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image_url);
        dest.writeTypedList(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageDataEntity> CREATOR = new Creator<ImageDataEntity>() {
        @Override
        public ImageDataEntity createFromParcel(Parcel in) {
            return new ImageDataEntity(in);
        }

        @Override
        public ImageDataEntity[] newArray(int size) {
            return new ImageDataEntity[size];
        }
    };

    /**
     * One tag on a picture: where it points (latitude = x, longitude = y, as fractions of the
     * picture's width and height), its id and name, and its direction (1 text to the right of the
     * point, 2 to the left).
     */
    public static class ReqTagbean implements Parcelable {
        private String latitude;
        private String longitude;
        private String tag_id;
        private int direction;
        private String name;

        public ReqTagbean(String latitude, String longitude, String tag_id, int direction, String name) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.tag_id = tag_id;
            this.direction = direction;
            this.name = name;
        }

        protected ReqTagbean(Parcel in) {
            latitude = in.readString();
            longitude = in.readString();
            tag_id = in.readString();
            direction = in.readInt();
            name = in.readString();
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getTag_id() {
            return tag_id;
        }

        public int getDirection() {
            return direction;
        }

        public String getName() {
            return name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(tag_id);
            dest.writeInt(direction);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReqTagbean> CREATOR = new Creator<ReqTagbean>() {
            @Override
            public ReqTagbean createFromParcel(Parcel in) {
                return new ReqTagbean(in);
            }

            @Override
            public ReqTagbean[] newArray(int size) {
                return new ReqTagbean[size];
            }
        };
    }
}
