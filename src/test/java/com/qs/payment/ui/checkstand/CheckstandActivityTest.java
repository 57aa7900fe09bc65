/*
 * Opens the checkstand by route in two ways. With a numeric pay_type it pays using the alipay
 * string held in CommonUtils.mPaymentInfoEntity and posts the outcome on RxBus. With an order_id
 * it opens the payment result page instead. Billing.setPaid decides whether a payment succeeds.
 */
package com.qs.payment.ui.checkstand;

import com.qs.base.contract.PaymentInfoEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.payment.billing.Billing;
import com.qs.payment.ui.payresult.PayResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import device.Phone;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The checkstand pays through the billing stand-in and hands the result on to its caller. */
@RunWith(RobolectricTestRunner.class)
public class CheckstandActivityTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        // setPaid is static and outlives the test, so it is reset here; otherwise later tests
        // would start out paid.
        Billing.setPaid(false);
        phone.close();
    }

    @Test
    public void aBookingGetsTheResultOnTheBus() {
        final List<Object> results = new ArrayList<>();
        // Collects the data of pay-result events only, in the order they arrive.
        Disposable listener = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(e -> {
            if (e.getType() == CheckstandActivity.RXBUS_PAY_RESULT) results.add(e.getData());
        });
        // A static field that the checkstand reads for the booking's payment string.
        CommonUtils.mPaymentInfoEntity = new PaymentInfoEntity();
        CommonUtils.mPaymentInfoEntity.setAlipay("out_trade_no=T1&total_amount=200");

        phone.open("/payment/Checkstand", "pay_type=1");
        assertEquals("支付未完成", phone.newToast());
        // After an unpaid attempt, the checkstand finishes itself.
        assertNull("the checkstand closed", phone.current());

        Billing.setPaid(true);
        phone.open("/payment/Checkstand", "pay_type=2");
        // Disposed before the assertion, so later bus events cannot get into the list.
        listener.dispose();
        // One result per open: false for the unpaid attempt, then true for the paid one.
        assertEquals(List.of(false, true), results);
    }

    @Test
    public void anOrderOpensThePayResultPage() {
        // Billing is unpaid here, so the result page shows failure. The amount shown is the
        // discountsPrice value of 10, not the totalPrice of 99.
        phone.open("/payment/Checkstand", "order_id=12", "pay_type=weixin", "totalPrice=99", "discountsPrice=10");

        assertEquals(PayResultActivity.class, phone.current().getClass());
        String screen = phone.screen();
        assertTrue(screen, screen.contains("支付失败") && screen.contains("¥10") && screen.contains("重新支付"));
    }
}
