/*
 * Opens the payment result page in one of two ways: directly through ARouter with its extras, or
 * by paying for an order on the confirm screen. Every test is logged in with the first account. A
 * failed result must keep the user on the page and hand the retry back over RxBus. A paid result
 * shows a rebate popup after a delay and an invite button that leads to the operations web page.
 */
package com.qs.payment.ui.payresult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.RxBusEntity;
import com.qs.home.ui.webactivity.OperatingActivitiesActivity;
import com.qs.main.Session;
import com.qs.payment.billing.Billing;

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

/** The payment result page, failed and paid, and its invite button. */
@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        Session.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Builds the route with the extras the page reads. idle() runs the looper so that the page
     * becomes the current activity.
     */
    private void open(boolean paid) {
        ARouter.getInstance().build("/payment/PayResult").withString("mOrderId", "31").withString("mPayType", "微信支付")
                .withString("mPayPrice", "99").withBoolean("payResult", paid).navigation();
        phone.idle();
    }

    @Test
    public void aFailedPaymentOffersToPayAgain() {
        List<Integer> events = new ArrayList<>();
        // Records the type of every bus event, so any extra event would make the assertion fail.
        Disposable listener = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(e -> events.add(e.getType()));
        open(false);
        String screen = phone.screen();
        // A failed payment must not show the amount.
        assertTrue(screen, screen.contains("支付失败") && screen.contains("订单未支付，请重新支付") && !screen.contains("¥99"));
        phone.back();
        assertEquals("back is swallowed", PayResultActivity.class, phone.current().getClass());

        phone.tap("重新支付");
        listener.dispose();
        // The retry posts exactly one event, of type 33, and the page closes itself.
        assertEquals(List.of(33), events);
        assertNull(phone.current());
    }

    @Test
    public void aPaidOrderShowsTheFirstOrderRebateAndInvites() {
        // The invite button follows the config that the order screen fetched and kept.
        Billing.setPaid(true);
        // The finally block restores the unpaid state even if the order flow throws, because the
        // flag is static.
        try {
            phone.open("/ShoppingCart/ConfirmOrder", "product_id=101").tap("tvSubmit");
        } finally {
            Billing.setPaid(false);
        }
        String screen = phone.screen();
        assertTrue(screen, screen.contains("支付成功") && screen.contains("微信支付") && screen.contains("¥259") && screen.contains("继续购买"));

        // The rebate popup appears only after a delay, and 2000 ms covers it.
        phone.waitMs(2000);
        assertTrue(phone.dump().contains("popup: com.qs.base.simple.xpopup.custom.FirstOrderRebatePopup"));
        assertTrue(phone.screen().contains("首单返现券"));
        // Back dismisses the popup and leaves the result page in front.
        phone.back();

        phone.tap("ivInvite");
        assertEquals(OperatingActivitiesActivity.class, phone.current().getClass());
        // The operations page opens with which=invite_friends in its url.
        assertTrue(phone.screen().contains("which=invite_friends"));
    }
}
