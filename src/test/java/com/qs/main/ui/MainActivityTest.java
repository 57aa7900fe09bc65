/*
 * Drives the main screen through Phone, which launches the app, taps views by id or text, and
 * renders the screen as "id: text" lines. Each test gets a new Phone in setUp and closes it in
 * tearDown. What carries between screens is kept in SPUtils: Session.logIn fills it, and the tests
 * read it back. The tabs show what the backend returns, and phone.backend().setVersion changes the
 * version it offers, so the update dialog appears.
 */
package com.qs.main.ui;

import android.os.Environment;

import com.qs.main.Session;
import com.qs.sign.ui.introduce.IntroduceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import device.Phone;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The four tabs, the login gate, a lost session, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void typedLoginShowsTheMainScreenAndEachTabComesFromTheBackend() {
        // Accepts the agreement and waits past the splash. It then taps the introduction's button
        // and switches to the password form before logging in.
        phone.launch().tap("tvSubmit").waitMs(1600).tap("tvSubmit").tap("tvPasswordLogin")
                .type("etPhone", "13800000001").type("etPassword", "123456").tap("flAgreement").tap("tvLogin");

        assertEquals(MainActivity.class, phone.current().getClass());
        String home = phone.dump();
        // Popups appear in the dump as "popup:" lines. None here means that an offered version
        // equal to the installed one brings no update dialog.
        assertFalse("same version, no update offered: " + home, home.contains("popup:"));
        assertTrue(home, home.contains("tvOrderTime: 您预约了") && home.contains("tvOrderDoctor: 刘洋"));
        assertTrue(home, home.contains("tvName: 张明") && home.contains("tvDepartment: 内科"));

        // screen() covers only the visible page, so the home tab's doctor name must be missing
        // from the appointments tab.
        String appointments = phone.tap("tabAppointment").screen();
        assertTrue(appointments, appointments.contains("tvStatus: 待支付") && !appointments.contains("tvName: 张明"));
        String consultations = phone.tap("tabDiagnose").screen();
        assertTrue(consultations, consultations.contains("tvCountdown: 距离会诊还有"));
        String me = phone.tap("tabMe").screen();
        assertTrue(me, me.contains("tvName: 王小明") && me.contains("tvAuthStatus: 已实名认证"));
        // Going back to the first tab must show the home content again, not a stale page.
        phone.tap("tabHome");
        assertTrue(phone.screen().contains("tvOrderDoctor: 刘洋"));
    }

    @Test
    public void tabsOtherThanTheFirstRunTheLoginGateWhenLoggedOut() {
        // The agreement is marked as accepted so the launch skips the popup, but no session is
        // stored, so the app counts as logged out.
        SPUtils.getInstance().put("key_show_agreement", true);
        phone.launch().waitMs(1600).open("/main/MainAct");

        // The first tab needs no login and keeps the main screen in front.
        phone.tap("tabHome");
        assertEquals(MainActivity.class, phone.current().getClass());
        for (String tab : new String[]{"tabAppointment", "tabDiagnose", "tabMe"}) {
            phone.tap(tab);
            assertEquals(tab, IntroduceActivity.class, phone.current().getClass());
            // Leaving the gate with back must return to the main screen rather than close the app.
            phone.tap("tvSubmit").back();
            assertEquals(tab, MainActivity.class, phone.current().getClass());
        }
    }

    @Test
    public void aSessionTheBackendNoLongerKnowsLogsOutAndOpensLogin() {
        Session.logIn("13800000001", "123456");
        // Swaps in a sid the backend does not know, so the first authenticated call on launch is
        // rejected.
        SPUtils.getInstance().put("user_sid", "gone");

        phone.launch().waitMs(1600);

        assertEquals(IntroduceActivity.class, phone.current().getClass());
        // Handling that rejection empties the stored sid, not just the screen.
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
    }

    @Test
    public void aNewVersionIsOfferedAndItsPackageDownloaded() {
        Session.logIn("13800000001", "123456");
        // Offers 1.1.0, newer than the installed 1.0.0 that the About screen reports, together
        // with a package path on the backend.
        phone.backend().setVersion("1.1.0", "/static/app-1.1.0.apk");

        phone.launch().waitMs(1600);
        String dump = phone.dump();
        assertTrue(dump, dump.contains("发现有新版本") && dump.contains("1. 优化预约流程"));
        phone.tap("立即升级").waitMs(1000);

        String installer = phone.outsideIntents();
        // The downloaded package must go to the system installer as a VIEW intent with a content
        // uri from the app's FileProvider.
        assertTrue(installer, installer.contains("intent: android.intent.action.VIEW content://com.qs.main.fileprovider/") && installer.contains(".apk"));
        // The package is saved in the app's external downloads folder, named after app_name plus
        // ".apk". A length above zero shows that the download wrote data.
        File apk = new File(phone.current().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                phone.current().getString(com.qs.main.R.string.app_name) + ".apk");
        assertTrue(apk.getPath(), apk.length() > 0);
    }
}
