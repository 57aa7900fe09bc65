/*
 * Tests the diagnose tab under different logged-in users. It checks the countdown text of the
 * coming consultations, and that returning to the tab leaves no extra countdown threads. It also
 * checks that the empty view's button switches to the appointment tab. Countdown threads are
 * counted by scanning each live thread's stack for frames of DiagnoseItemViewModel.
 */
package com.qs.home.ui.diagnose;

import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The diagnose tab's coming consultations, and its empty view. */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseFragmentTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void listsTheComingConsultationsWithTheTimeLeft() {
        Session.logIn("13800000001", "123456");
        // The nearest seeded consultation: tomorrow at 14:00.
        long minutes = Duration.between(LocalDateTime.now(), LocalDateTime.of(LocalDate.now().plusDays(1), LocalTime.of(14, 0))).toMinutes();

        String screen = phone.launch().waitMs(1600).tap("tabDiagnose").screen();

        Matcher first = Pattern.compile("tvCountdown: 距离会诊还有 (\\d+)小时(\\d+)分钟\n").matcher(screen);
        assertTrue(screen, first.find());
        long shown = Long.parseLong(first.group(1)) * 60 + Long.parseLong(first.group(2));
        // minutes is the truncated count from now to tomorrow 14:00, for example 1710 at 09:30.
        // The shown hours and minutes are turned back into minutes (28*60+30 = 1710), and the
        // shown value may equal it or be one more.
        assertTrue(screen, shown == minutes || shown == minutes + 1);
        // A second find on the same matcher resumes after the first match, so it requires a second
        // countdown row.
        assertTrue("the one after it: " + screen, first.find());
    }

    @Test
    public void comingBackToTheTabEndsTheCountdownsOfTheRowsItReplaces() throws InterruptedException {
        Session.logIn("13800000001", "123456");
        phone.launch().waitMs(1600).tap("tabDiagnose").waitMs(1300);
        int running = countdowns();
        assertTrue("a countdown for each coming row", running >= 2);

        // Opening another screen and coming back reloads the tab. The extra sleep gives the
        // replaced countdowns time to end before the threads are counted again.
        phone.open("/user/Feedback").back().waitMs(1300);
        Thread.sleep(1500);

        assertEquals("the reloaded rows' countdowns only", running, countdowns());
    }

    /**
     * Counts threads, not frames: the break stops at the first matching frame, so each thread
     * counts once. startsWith also matches nested and anonymous classes of DiagnoseItemViewModel.
     */
    private static int countdowns() {
        int count = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(DiagnoseItemViewModel.class.getName())) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    @Test
    public void anEmptyListOffersToBookAndSwitchesToTheAppointmentTab() {
        // This user has no coming consultations, so the empty view shows in place of the list.
        Session.logIn("13800000002", "654321");
        String screen = phone.launch().waitMs(1600).tap("tabDiagnose").screen();
        assertTrue(screen, screen.contains("您目前暂无预约会诊"));
        assertFalse(screen, screen.contains("立即咨询"));

        screen = phone.tap("去预约").screen();

        assertTrue(screen, screen.contains("立即咨询") && !screen.contains("您目前暂无预约会诊"));
    }
}
