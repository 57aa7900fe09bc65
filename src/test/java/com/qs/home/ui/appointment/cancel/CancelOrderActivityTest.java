/*
 * Robolectric test, taking its phone and text helper from SignTest, that opens appointment 5's
 * detail and cancels it. It checks that four reasons are listed and that submitting needs a chosen
 * reason. It checks that the last reason also needs typed text. It checks that the cancelled
 * slot's remaining places grow by one.
 */
package com.qs.home.ui.appointment.cancel;

import com.qs.base.entity.DrScheduleEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.Session;
import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cancelling an appointment with a reason from the stand-in's list or typed in. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderActivityTest extends SignTest {

    @Test
    public void aReasonMustBeChosenOrTypedAndTheSlotIsGivenBack() {
        Session.logIn("13800000001", "123456");
        phone.open("/Home/HomeAppointmentDetail", "id=5").tap("tvCancelOrder");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("tvValue: 时间冲突，无法参加\ntvValue: 病情已好转\ntvValue: 选错医生或时间\ntvValue: 其它原因,请填写\n"));

        phone.tap("tvSubmit");
        assertEquals("请选择取消原因", phone.newToast());
        phone.tap("其它原因,请填写").tap("tvSubmit");
        assertEquals("the other reason needs its text", "请选择取消原因", phone.newToast());

        // This is read just before the successful cancel, so the +1 below counts only this
        // cancellation.
        int before = remain();
        phone.type("etReason", "出差在外").tap("tvSubmit");
        assertEquals("取消预约成功", phone.newToast());
        assertEquals("已取消", text("tvStatus"));
        assertEquals(before + 1, remain());
    }

    /** The places left in the cancelled plan's slot (doctor 1, in three days at 09:30). */
    private static int remain() {
        // Queries doctor 1's schedule for the date three days ahead and returns the 09:30 slot's
        // remain, parsed as an int; a missing slot throws AssertionError.
        for (DrScheduleEntity slot : RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetDrScheduleList("1", LocalDate.now().plusDays(3).toString(), "1").blockingFirst().getData()) {
            if (slot.getStart_time().equals("09:30")) {
                return Integer.parseInt(slot.getRemain());
            }
        }
        throw new AssertionError("no 09:30 slot");
    }
}
