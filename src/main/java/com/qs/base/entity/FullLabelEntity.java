/*
 * Holds one label as an int type plus title, label colour and font colour strings, and lets
 * Android pass it between components as a Parcel. writeToParcel writes the four fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together.
 */
package com.qs.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FullLabelEntity implements Parcelable {

    private int label_type;
    private String label_title;
    private String label_color;
    private String font_color;

    public String getFont_color() {
        return font_color;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }


    public int getLabel_type() {
        return label_type;
    }

    public void setLabel_type(int label_type) {
        this.label_type = label_type;
    }

    public String getLabel_title() {
        return label_title;
    }

    public void setLabel_title(String label_title) {
        this.label_title = label_title;
    }

    public String getLabel_color() {
        return label_color;
    }

    public void setLabel_color(String label_color) {
        this.label_color = label_color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.label_type);
        dest.writeString(this.label_title);
        dest.writeString(this.label_color);
        dest.writeString(this.font_color);
    }

    public FullLabelEntity() {
    }

    protected FullLabelEntity(Parcel in) {
        this.label_type = in.readInt();
        this.label_title = in.readString();
        this.label_color = in.readString();
        this.font_color = in.readString();
    }

    public static final Parcelable.Creator<FullLabelEntity> CREATOR = new Parcelable.Creator<FullLabelEntity>() {
        @Override
        public FullLabelEntity createFromParcel(Parcel source) {
            return new FullLabelEntity(source);
        }

        @Override
        public FullLabelEntity[] newArray(int size) {
            return new FullLabelEntity[size];
        }
    };
}
