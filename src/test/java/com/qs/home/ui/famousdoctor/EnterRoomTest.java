/*
 * Logs in as user 3 and waits for the home tab's call popup. It then enters the room from that
 * popup, from the diagnose tab's calling row and from appointment 7's detail. Each time it checks
 * the room, user and signature extras of the RTC activity.
 */
package com.qs.home.ui.famousdoctor;

import com.qs.main.Session;
import com.qs.sign.SignTest;
import com.tencent.rtc.RTCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The doctor calls; the home tab's popup, the diagnose tab and the detail open the room. */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest extends SignTest {

    @Test
    public void eachEntryOpensTheRoomTheStandInGives() throws InterruptedException {
        Session.logIn("13800000003", "333333");
        // The loop below sleeps in real time for up to 20 seconds, because the request timer runs
        // on the wall clock. idle runs whatever the timer has posted.
        phone.launch().waitMs(1600);
        // The home tab asks for the room every five seconds of the real clock.
        for (long end = System.currentTimeMillis() + 20000; !phone.screen().contains("医生呼叫您进入会诊室")
                && System.currentTimeMillis() < end; Thread.sleep(200)) {
            phone.idle();
        }
        assertTrue(phone.screen(), phone.screen().contains("tvContent: 刘洋 医生呼叫您进入会诊室"));
        phone.tap("tvSubmit");
        assertInRoom();

        phone.back().tap("tabDiagnose").tap("医生正在呼叫您进入会诊室...");
        assertInRoom();

        phone.back().open("/Home/HomeAppointmentDetail", "id=7").tap("tvRemoteClinic");
        assertInRoom();
    }

    private void assertInRoom() {
        assertEquals(RTCActivity.class, phone.current().getClass());
        assertEquals("room7", phone.current().getIntent().getStringExtra("room_id"));
        assertEquals("user3", phone.current().getIntent().getStringExtra("user_id"));
        // Only the form of the signature is checked, 32 lowercase hex characters, not its value.
        assertTrue(phone.current().getIntent().getStringExtra("user_sign").matches("[0-9a-f]{32}"));
    }
}
