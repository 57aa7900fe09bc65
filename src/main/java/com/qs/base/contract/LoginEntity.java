/*
 * Holds an int result, the user_key and sid strings and an int set_passwd value, and moves them
 * between Android components as a Parcelable. Its protected Parcel constructor is the only
 * constructor, so outside this package and its subclasses instances come from CREATOR and setters
 * then change their fields.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginEntity implements Parcelable
{

    private int result;
    private String user_key;
    private String sid;
    private int set_passwd;

    /**
     * Reads int, string, string, int in the same interleaved order that writeToParcel uses;
     * reading both strings first would misalign every value.
     */
    protected LoginEntity(Parcel in)
    {
        result = in.readInt();
        user_key = in.readString();
        sid = in.readString();
        set_passwd = in.readInt();
    }

    public static final Creator<LoginEntity> CREATOR = new Creator<LoginEntity>()
    {
        @Override
        public LoginEntity createFromParcel(Parcel in)
        {
            return new LoginEntity(in);
        }

        @Override
        public LoginEntity[] newArray(int size)
        {
            return new LoginEntity[size];
        }
    };

    public int getResult()
    {
        return result;
    }

    public void setResult(int result)
    {
        this.result = result;
    }

    public String getUser_key()
    {
        return user_key;
    }

    public void setUser_key(String user_key)
    {
        this.user_key = user_key;
    }

    public String getSid()
    {
        return sid;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public int getSet_passwd()
    {
        return set_passwd;
    }

    public void setSet_passwd(int set_passwd)
    {
        this.set_passwd = set_passwd;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(result);
        dest.writeString(user_key);
        dest.writeString(sid);
        dest.writeInt(set_passwd);
    }
}
