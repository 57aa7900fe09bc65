/*
 * Books every place of one afternoon for doctor 3, two days ahead, through the API. It then opens
 * the appointment-time screen for that doctor and checks which half-day cells open the booking
 * popup. row() finds a date row by its MM/dd label. popupAfterTapping() clicks a cell and looks
 * for the popup class in the dump. The bookings are made before the screen is opened, so the
 * schedule it loads already has them.
 */
package com.qs.home.ui.appointment.time;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qs.base.entity.DrScheduleEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.R;
import com.qs.home.service.ApiService;
import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A half-day opens its slots only when it is scheduled and not full. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTimeActivityTest {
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

    /** The day's row in the date list. */
    private View row(LocalDate day) {
        // Only rows that are currently laid out are searched, so a date scrolled out of view ends
        // in the AssertionError below.
        RecyclerView list = phone.current().findViewById(R.id.rvDate);
        // The label must match tvDate exactly, for example 03/07 with zero padding.
        String date = day.format(DateTimeFormatter.ofPattern("MM/dd"));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvDate)).getText().toString().equals(date)) return row;
        }
        throw new AssertionError("no row " + date);
    }

    /**
     * Clicks the half-day cell and lets pending UI work run. Returns whether the appointment popup
     * shows in the dump; false means the tap was refused.
     */
    private boolean popupAfterTapping(View half) {
        half.performClick();
        phone.idle();
        return phone.dump().contains("popup: com.qs.base.simple.xpopup.custom.AppointmentPopupView");
    }

    @Test
    public void fullAndUnscheduledHalfDaysRefuse() {
        // Doctor 3 sees afternoons only, one place a slot: both slots of that afternoon are booked.
        LocalDate day = LocalDate.now().plusDays(2);
        // Each schedule entry of doctor 3 for that day and period "2" is booked once. Every
        // booking must succeed, or the afternoon would not reach its full state.
        for (DrScheduleEntity slot : RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetDrScheduleList("3", day.toString(), "2").blockingFirst().getData()) {
            assertTrue(RetrofitClient.getInstance().create(ApiService.class)
                    .postAddPlan("2", "1", slot.getId(), "3", "1", "1").blockingFirst().isOk());
        }
        // waitMs(1600) gives the launch time to settle before the route is opened with the doctor
        // id and type as extras.
        phone.launch().waitMs(1600).open("/Home/HomeAppointmentTime", "id=3", "type=2");

        View full = row(day), open = row(day.plusDays(1));
        assertEquals("约满", ((TextView) full.findViewById(R.id.tvPM)).getText().toString());
        assertFalse("unscheduled morning", popupAfterTapping(full.findViewById(R.id.flAM)));
        assertFalse("full afternoon", popupAfterTapping(full.findViewById(R.id.flPM)));
        assertTrue(popupAfterTapping(open.findViewById(R.id.flPM)));
        String slots = phone.screen();
        // The next day's afternoon still has one place in its 15:00-15:30 slot. The screen text is
        // the failure message, so a mismatch shows what was drawn.
        assertTrue(slots, slots.contains("tvTime: 15:00-15:30\ntvContent: 剩余：1"));
    }
}
