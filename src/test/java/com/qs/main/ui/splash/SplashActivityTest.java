/*
 * Checks the launch screen's branches, chosen by the key_show_agreement flag in SPUtils. When the
 * flag is unset, the agreement popup appears: confirming it stores the flag and opens the
 * introduction, while cancelling or pressing back leaves no activity. When the flag is set, the
 * popup is skipped and the introduction follows after the splash delay. A deep link delivered as a
 * new intent must be logged under the JMLinkAPI tag, which the test reads through ShadowLog.
 */
package com.qs.main.ui.splash;

import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.base.simple.xpopup.custom.UserAgreementPopupView;
import com.qs.sign.ui.introduce.IntroduceActivity;
import com.qs.sign.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import device.Phone;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first launch (the agreement popup), the second launch and a deep link. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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
    public void firstLaunchShowsAgreementAndConfirmGoesToLogin() {
        phone.launch();
        assertTrue(phone.current() instanceof SplashActivity);
        String dump = phone.dump();
        assertTrue(dump, dump.contains("popup: " + UserAgreementPopupView.class.getName()));
        // The popup loads the privacy policy page (number YSZCUSER). Its 200 response appears in
        // the dump indented by two spaces.
        assertTrue(dump, dump.contains("agreement/view?number=YSZCUSER"));
        assertTrue(dump, dump.contains("  200 "));

        phone.tap("tvSubmit");

        assertTrue(SPUtils.getInstance().getBoolean("key_show_agreement"));
        assertTrue(phone.current() instanceof IntroduceActivity);
        phone.tap("tvSubmit");
        assertTrue(phone.current() instanceof LoginActivity);
    }

    @Test
    public void cancellingOrDismissingTheAgreementClosesTheApp() {
        phone.launch().tap("tvCancel");
        // A null current activity means nothing is left open, so the app has finished.
        assertNull(phone.current());
        assertFalse(SPUtils.getInstance().getBoolean("key_show_agreement"));

        // Back while the popup is showing must act like cancel.
        phone.launch().back();
        assertNull(phone.current());
    }

    @Test
    public void leavingDuringTheSplashDelayOpensNothing() {
        SPUtils.getInstance().put("key_show_agreement", true);
        // Back during the delay must cancel the pending navigation. Otherwise 1500 ms would be
        // enough for it to fire, as secondLaunch shows.
        phone.launch().back().waitMs(1500);
        assertNull(phone.current());
    }

    @Test
    public void secondLaunchGoesToLoginAfterTheSplashDelay() {
        SPUtils.getInstance().put("key_show_agreement", true);
        phone.launch();
        assertFalse(phone.dump().contains("popup:"));
        assertTrue(phone.current() instanceof SplashActivity);

        // By 1500 ms the splash has handed over to the introduction.
        phone.waitMs(1500);

        assertEquals(IntroduceActivity.class, phone.current().getClass());
        phone.tap("tvSubmit");
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void aDeepLinkHandedToTheSplashReachesJMLink() {
        SPUtils.getInstance().put("key_show_agreement", true);
        phone.launch();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dala://doctor/detail?id=1"));

        // Delivered through onNewIntent to the splash that is already running, the same way a link
        // reaches an app that is already open.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(phone.current(), link);

        // The first log line under the tag must be the routerV2 call carrying the uri unchanged.
        assertEquals("routerV2 dala://doctor/detail?id=1", ShadowLog.getLogsForTag("JMLinkAPI").get(0).msg);
    }
}
