/*
 * Robolectric tests of the appointment detail screen that log in before each test and open plans
 * by route with an id. They read views through SignTest's text helper, where null marks an action
 * that is not shown. They cover the status text and actions of each plan and the countdown
 * cancelling an unpaid plan. They also cover paying through the checkstand, first unpaid and then
 * paid, and the recording and result screens of finished plans.
 */
package com.qs.home.ui.appointment.detail;

import com.qs.base.utils.CommonUtils;
import com.qs.home.ui.appointment.upload.CaseUploadActivity;
import com.qs.home.ui.diagnose.consultresult.ConsultResultActivity;
import com.qs.home.ui.diagnose.facediagnose.FaceDiagnoseResultActivity;
import com.qs.home.ui.video.SuperPlayerActivity;
import com.qs.main.Session;
import com.qs.payment.billing.Billing;
import com.qs.sign.SignTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An appointment's details, paying it again, its recording and results. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailActivityTest extends SignTest {

    @Before
    public void logIn() {
        Session.logIn("13800000001", "123456");
    }

    @Test
    public void eachStatusShowsItsTextAndActions() {
        phone.launch().waitMs(1600).tap("tabAppointment").tap("待支付").waitMs(1300);
        assertEquals(AppointmentDetailActivity.class, phone.current().getClass());
        assertEquals("待支付", text("tvStatus"));
        // Only the minute figure is fixed; the seconds are matched as any two digits, because the
        // countdown is running.
        assertTrue(text("tvStatusHint"), text("tvStatusHint").matches("还有14分\\d\\d秒支付取消"));
        assertEquals("立即支付", text("tvPay"));

        phone.open("/Home/HomeAppointmentDetail", "id=4");
        assertEquals("待会诊", text("tvStatus"));
        assertEquals("请提前十分钟等待医生会诊", text("tvStatusHint"));
        // Plan 4 shows tvRemoteClinic but no tvPay.
        assertTrue(text("tvRemoteClinic") != null && text("tvPay") == null);
        phone.open("/Home/HomeAppointmentDetail", "id=5");
        assertEquals("此订单需等待名医确认，确认后方可就诊", text("tvStatusHint"));
        phone.open("/Home/HomeAppointmentDetail", "id=3");
        assertEquals("已取消", text("tvStatus"));
        assertNull(text("tvCancelOrder"));
        phone.open("/Home/HomeAppointmentDetail", "id=1");
        assertEquals("已完成", text("tvStatus"));
        assertTrue(text("tvPlayVideo") != null && text("tvResult") != null && text("tvCancelOrder") == null);
    }

    @Test
    public void anUnpaidPlanIsCancelledWhenItsCountdownRunsOut() throws InterruptedException {
        phone.open("/Home/HomeAppointmentDetail", "id=6").waitMs(1300);
        // The countdown is run out through the view model class, then 1100 ms pass before tvStatus
        // is read.
        runOutCountdown(AppointmentDetaillViewModel.class);
        phone.waitMs(1100);
        assertEquals("已取消", text("tvStatus"));

        // Reopening plan 6 loads its state afresh, so the cancellation must have been kept beyond
        // this screen.
        phone.back().open("/Home/HomeAppointmentDetail", "id=6");
        assertEquals("the stand-in cancelled it", "此订单已取消", text("tvStatusHint"));
    }

    @Test
    public void payingAgainGoesThroughTheCheckstandOnToTheCaseWhenPaid() {
        phone.open("/Home/HomeAppointmentDetail", "id=5").back();
        phone.open("/Home/HomeAppointmentDetail", "id=6").tap("tvPay").tap("tvSubmit");
        assertEquals("请选择支付方式", phone.newToast());

        phone.tap("支付宝支付").tap("tvSubmit");
        // The Alipay order string joins the shown tvTradeNo, the amount 180 and the subject as
        // out_trade_no=…&total_amount=180&subject=….
        assertEquals("out_trade_no=" + text("tvTradeNo") + "&total_amount=180&subject=远程咨询",
                CommonUtils.mPaymentInfoEntity.getAlipay());
        assertEquals("the checkstand answers unpaid", "支付未完成", phone.newToast());
        assertEquals("待支付", text("tvStatus"));

        Billing.setPaid(true);
        // The finally block resets Billing even if a tap throws, so the rest of the test and later
        // tests run unpaid.
        try {
            phone.back().open("/Home/HomeAppointmentDetail", "id=6").tap("tvPay").tap("微信支付").tap("tvSubmit");
        } finally {
            Billing.setPaid(false);
        }
        // After the WeChat payment the stored Alipay string is null, so the earlier order string
        // is not kept.
        assertNull(CommonUtils.mPaymentInfoEntity.getAlipay());
        assertEquals(CaseUploadActivity.class, phone.current().getClass());
        // The case upload screen receives the plan id as the plan_id extra.
        assertEquals("6", phone.current().getIntent().getStringExtra("plan_id"));
        phone.back();
        assertEquals("a closed detail screen opens no case upload", AppointmentDetailActivity.class, phone.current().getClass());
    }

    @Test
    public void aFinishedPlanPlaysItsRecordingAndOpensItsResult() {
        phone.open("/Home/HomeAppointmentDetail", "id=2").tap("tvPlayVideo");
        assertEquals(SuperPlayerActivity.class, phone.current().getClass());
        // file_ids is the plan's two recording ids joined by a comma.
        assertEquals("5285890800000000002,5285890800000000003", phone.current().getIntent().getStringExtra("file_ids"));

        phone.back().tap("tvResult");
        assertEquals(FaceDiagnoseResultActivity.class, phone.current().getClass());
        // Plan 2 opens a face-diagnose result and plan 1 a consult result, so the result screen
        // depends on the plan.
        phone.back().back().open("/Home/HomeAppointmentDetail", "id=1").tap("tvResult");
        assertEquals(ConsultResultActivity.class, phone.current().getClass());
    }
}
