/*
 * Tests the single-product confirm order screen, opened by route with a product id. submit() taps
 * submit, expects the pay result screen and returns the order id from its intent, so paying again
 * can be compared with the first order.
 */
package com.qs.shoppingcart.ui.confirmorder;

import com.qs.payment.ui.payresult.PayResultActivity;
import com.qs.shoppingcart.ShopTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A single product's order, unpaid, then paid again from the result as the same order. */
public class ConfirmOrderActivityTest extends ShopTest {
    private String submit() {
        phone.tap("tvSubmit");
        assertEquals(PayResultActivity.class, phone.current().getClass());
        return phone.current().getIntent().getStringExtra("mOrderId");
    }

    @Test
    public void payingAgainPaysTheSameOrder() {
        phone.open("/ShoppingCart/ConfirmOrder", "product_id=101");
        String orderId = submit();
        phone.tap("重新支付");
        assertEquals(ConfirmOrderActivity.class, phone.current().getClass());
        // Paying again from the result reopens confirmation, and the second submit must carry the
        // first order id.
        assertEquals(orderId, submit());
        assertShows("支付失败");
    }

    @Test
    public void aCouponDroppedOnReturnLeavesTheFullPrice() {
        // This coupon takes 20 off the 259 product, giving 239. After a visit to the cart and
        // back, the coupon is gone and 259 shows again.
        phone.open("/ShoppingCart/ConfirmOrder", "product_id=101").tap("rlCoupon").tap("满100减20").tap("btnSubmit");
        assertShows("tvTotalPrice: ¥239.00");
        phone.open("/ShoppingCart/ShoppingCart").back();
        assertShows("tvTotalPrice: ¥259.00");
    }
}
