package com.qs.base.entity;

/**
 * Pairs an amount string and an is_first int with a checked flag that is false until setCheck is
 * called.
 */
public class TixianAmountEntity {

    private String amount;
    private int is_first;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Declared below its accessors, which Java allows; it defaults to false.
     */
    private boolean isCheck;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }
}
