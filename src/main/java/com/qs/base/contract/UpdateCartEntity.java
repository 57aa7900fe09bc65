/*
 * Plain holder for three strings tied to a cart entry; nothing is parsed or checked, so price
 * values stay as text and any unset field is null.
 */
package com.qs.base.contract;

public class UpdateCartEntity {
    private String cart_id;
    private String fprice;
    private String spread;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getSpread() {
        return spread;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public String getFprice() {
        return fprice;
    }

    public void setFprice(String fprice) {
        this.fprice = fprice;
    }
}
