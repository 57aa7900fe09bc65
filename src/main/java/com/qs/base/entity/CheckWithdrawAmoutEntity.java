/*
 * Plain holder of money as a String, three int fields and a list of voucher strings. Each is
 * reached through a getter and setter with no checks, and the ints read 0 until set.
 */
package com.qs.base.entity;

import java.util.List;

/**
 * Des:提现金额
 */
public class CheckWithdrawAmoutEntity {

    private String money;
    private int withdraw_way;
    private int wallet_type;
    /**
     * Null until set. getVoucher returns the stored reference, so edits made through it change
     * this object.
     */
    private List<String> voucher;
    private int has_auth;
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

    public int getWallet_type() {
        return wallet_type;
    }

    public void setWallet_type(int wallet_type) {
        this.wallet_type = wallet_type;
    }

    public List<String> getVoucher() {
        return voucher;
    }

    public void setVoucher(List<String> voucher) {
        this.voucher = voucher;
    }

    public int getHas_auth() {
        return has_auth;
    }

    public void setHas_auth(int has_auth) {
        this.has_auth = has_auth;
    }
}
