/*
 * Response payload for the cart list request, splitting cart entries into a valid list and an
 * invalid list; both fields stay null until set, so callers must check before iterating.
 */
package com.qs.shoppingcart.entity;

import com.qs.base.contract.CartInfoEntity;

import java.util.List;

public class ShoppingCartEntity {

    private List<CartInfoEntity> valid;

    private List<CartInfoEntity> invalid;

    public List<CartInfoEntity> getValid() {
        return valid;
    }

    public void setValid(List<CartInfoEntity> valid) {
        this.valid = valid;
    }

    public List<CartInfoEntity> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<CartInfoEntity> invalid) {
        this.invalid = invalid;
    }
}
