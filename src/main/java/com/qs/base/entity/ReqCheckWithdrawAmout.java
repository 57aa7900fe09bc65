/*
 * Holds a wallet type, a money string, a withdraw way and a voucher, and can be sent between
 * Android components as a Parcel. writeToParcel and the Parcel constructor used by CREATOR must
 * handle the fields in the same order, because a Parcel keeps no field names.
 */
package com.qs.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqCheckWithdrawAmout implements Parcelable {

    private int wallet_type;
    /**
     * Money is kept as a string, so this class does no numeric parsing or rounding.
     */
    private String money;
    private int withdraw_way;
    private String voucher;

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public int getWallet_type() {
        return wallet_type;
    }

    public void setWallet_type(int wallet_type) {
        this.wallet_type = wallet_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getWithdraw_way() {
        return withdraw_way;
    }

    public void setWithdraw_way(int withdraw_way) {
        this.withdraw_way = withdraw_way;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as int, String, int, String. Reading them in any other order
        // would misalign every later value.
        dest.writeInt(this.wallet_type);
        dest.writeString(this.money);
        dest.writeInt(this.withdraw_way);
        dest.writeString(this.voucher);
    }

    public ReqCheckWithdrawAmout() {
    }

    protected ReqCheckWithdrawAmout(Parcel in) {
        this.wallet_type = in.readInt();
        this.money = in.readString();
        this.withdraw_way = in.readInt();
        this.voucher = in.readString();
    }

    public static final Parcelable.Creator<ReqCheckWithdrawAmout> CREATOR = new Parcelable.Creator<ReqCheckWithdrawAmout>() {
        @Override
        public ReqCheckWithdrawAmout createFromParcel(Parcel source) {
            return new ReqCheckWithdrawAmout(source);
        }

        @Override
        public ReqCheckWithdrawAmout[] newArray(int size) {
            return new ReqCheckWithdrawAmout[size];
        }
    };
}
