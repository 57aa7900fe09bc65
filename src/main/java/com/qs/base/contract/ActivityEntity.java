/*
 * Holds a title, an int display value and a coupon price string, and moves them between Android
 * components as a Parcelable. The Parcel constructor reads the three fields in exactly the order
 * writeToParcel writes them, so any new field must be added to both at the same position.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityEntity implements Parcelable
{

    private String title;
    private int is_show;
    private String coupon_price;

    public ActivityEntity()
    {
    }

    /**
     * Reads a string, then an int, then a string, matching the write order; reading the int first
     * would take bytes meant for title and misparse every later value.
     */
    protected ActivityEntity(Parcel in)
    {
        title = in.readString();
        is_show = in.readInt();
        coupon_price = in.readString();
    }

    public static final Creator<ActivityEntity> CREATOR = new Creator<ActivityEntity>()
    {
        @Override
        public ActivityEntity createFromParcel(Parcel in)
        {
            return new ActivityEntity(in);
        }

        @Override
        public ActivityEntity[] newArray(int size)
        {
            return new ActivityEntity[size];
        }
    };

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getIs_show()
    {
        return is_show;
    }

    public void setIs_show(int is_show)
    {
        this.is_show = is_show;
    }

    public String getCoupon_price()
    {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price)
    {
        this.coupon_price = coupon_price;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(title);
        dest.writeInt(is_show);
        dest.writeString(coupon_price);
    }
}
