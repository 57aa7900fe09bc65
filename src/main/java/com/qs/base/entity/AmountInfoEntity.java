/*
 * Groups two lists, amount entries and withdrawal-way entries, with an int wallet_type. Every
 * member is a plain getter or setter with no validation, and both lists stay null until set.
 */
package com.qs.base.entity;

import java.util.List;

public class AmountInfoEntity {

    private List<AmountInfo> amount_info;
    private List<WithdrawWay> withdraw_way;
    private int wallet_type;

    public List<AmountInfo> getAmount_info() {
        return amount_info;
    }

    public void setAmount_info(List<AmountInfo> amount_info) {
        this.amount_info = amount_info;
    }

    public List<WithdrawWay> getWithdraw_way() {
        return withdraw_way;
    }

    public void setWithdraw_way(List<WithdrawWay> withdraw_way) {
        this.withdraw_way = withdraw_way;
    }

    public int getWallet_type() {
        return wallet_type;
    }

    public void setWallet_type(int wallet_type) {
        this.wallet_type = wallet_type;
    }

    /**
     * One amount choice: amount is kept as a String and is_first as an int. check starts false,
     * the Java default, so no entry is selected when it is constructed.
     */
    public static class AmountInfo {

        private int is_first;
        private String amount;
        private boolean check;
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * One withdrawal option with an int type, two strings and the same check flag, which also
     * starts false. Nothing here keeps only one option checked, so several entries in the list can
     * be checked at once.
     */
    public static class WithdrawWay {

        private int type;
        private String text;
        private String nickname;
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
