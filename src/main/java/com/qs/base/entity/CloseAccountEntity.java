/*
 * Holds four strings and an int is_allow, and flattens them into an Android Parcel through
 * writeToParcel. They are rebuilt through CREATOR and the protected Parcel constructor. Beyond
 * that, the class only exposes getters and setters.
 */
package com.qs.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CloseAccountEntity implements Parcelable {

    private String type;
    private String text;
    private String details;
    private String title;
    private int is_allow;

    /**
     * Reads is_allow first and then type, title, text and details, the exact sequence
     * writeToParcel uses. This is not the declaration order: title is declared after details but
     * parcelled right after type.
     */
    protected CloseAccountEntity(Parcel in) {
        is_allow = in.readInt();
        type = in.readString();
        title = in.readString();
        text = in.readString();
        details = in.readString();
    }

    public static final Creator<CloseAccountEntity> CREATOR = new Creator<CloseAccountEntity>() {
        @Override
        public CloseAccountEntity createFromParcel(Parcel in) {
            return new CloseAccountEntity(in);
        }

        @Override
        public CloseAccountEntity[] newArray(int size) {
            return new CloseAccountEntity[size];
        }
    };

    public int getIs_allow() {
        return is_allow;
    }

    public void setIs_allow(int is_allow) {
        this.is_allow = is_allow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same sequence as the constructor, with the int first. Reordering one side only
     * would put each string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_allow);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(details);
    }
}
