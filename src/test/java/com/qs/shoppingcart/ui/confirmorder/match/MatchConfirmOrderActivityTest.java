/*
 * Tests the cart-based confirm order screen, opened with cart ids 1 and 2, which the seeded cart
 * fills with three items for 557.00. One test moves the counts, picks a coupon and tries promo
 * codes, then submits and reads the order back through the Retrofit API service. The other test
 * pays again from the result and expects the same lines and the same order id.
 */
package com.qs.shoppingcart.ui.confirmorder.match;

import com.qs.base.entity.PayOrderDetailEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;
import com.qs.payment.ui.payresult.PayResultActivity;
import com.qs.shoppingcart.ShopTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A cart order with counts, a coupon and promo codes by the stand-in's rules, submitted to the checkstand and paid again. */
public class MatchConfirmOrderActivityTest extends ShopTest {
    @Test
    public void countsCouponsAndPromoCodesMakeTheTotalOfTheOrder() {
        phone.open("/ShoppingCart/MatchConfirmOrder", "cart_ids=1,2");
        assertShows("tvConsignee: 收货人：王小明\ntvPhone: 13800000001\ntvAddress: 收货地址：建国路88号");
        assertShows("tvTotalCount: 共3件，合计：\ntvTotalPrice: ¥557.00");
        phone.tap("flAdd");
        // One more tap adds 149.00, so 557.00 becomes 706.00 for four items; reducing again
        // returns to three items.
        assertShows("tvTotalCount: 共4件，合计：\ntvTotalPrice: ¥706.00");
        phone.tap("flReduce");
        assertShows("tvCouponInfo: 3张可用");

        phone.tap("rlCoupon").tap("9折券").tap("btnSubmit");
        // The 10% coupon takes 55.70 off 557.00, leaving 501.30.
        assertShows("tvCouponInfo: -¥55.70");
        assertShows("tvTotalPrice: ¥501.30");
        phone.tap("tvPromoCode");
        assertEquals("请输入正确的优惠码", phone.newToast());
        phone.type("etPromoCode", "NOPE").tap("tvPromoCode");
        assertEquals("优惠码不存在或已过期", phone.newToast());
        phone.type("etPromoCode", "SAVE30").tap("tvPromoCode");
        assertShows("etPromoCode: SAVE30\ntvPromoCode: 取消");
        // SAVE30 takes a flat 30 on top of the coupon: 501.30 − 30 = 471.30.
        assertShows("tvTotalPrice: ¥471.30");
        // A second tap takes the code off; one that does not stack takes the coupon off too.
        phone.tap("tvPromoCode").type("etPromoCode", "VIP85").tap("tvPromoCode");
        assertShows("tvCouponInfo: 0张可用");
        // With the coupon removed, VIP85 alone gives 557.00 × 0.85 = 473.45.
        assertShows("tvTotalPrice: ¥473.45");

        phone.tap("tvSubmit");
        assertEquals(PayResultActivity.class, phone.current().getClass());
        String orderId = phone.current().getIntent().getStringExtra("mOrderId");
        // The saved order is fetched with a blocking call, so the server's figures are checked and
        // not only the screen's; the discount is 557.00 − 473.45 = 83.55.
        PayOrderDetailEntity order = RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetOrderDetail("{\"order_id\":\"" + orderId + "\"}").blockingFirst().getData();
        assertEquals("473.45", order.getPay_price());
        assertEquals("83.55", order.getFavourable_price());
    }

    @Test
    public void aCartOrderPaidAgainKeepsItsLinesAndIsTheSameOrder() {
        phone.open("/ShoppingCart/MatchConfirmOrder", "cart_ids=1,2").tap("tvSubmit");
        String orderId = phone.current().getIntent().getStringExtra("mOrderId");
        phone.tap("重新支付");
        assertEquals(MatchConfirmOrderActivity.class, phone.current().getClass());
        // The reopened screen shows the original three lines and 557.00, not a blank order.
        assertShows("tvTotalCount: 共3件，合计：\ntvTotalPrice: ¥557.00");
        phone.tap("tvSubmit");
        assertEquals(orderId, phone.current().getIntent().getStringExtra("mOrderId"));
    }
}
