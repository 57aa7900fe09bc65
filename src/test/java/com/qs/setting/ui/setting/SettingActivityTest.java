/*
 * Drives the settings screen on a simulated phone under Robolectric, with a fresh Phone built
 * before each test and closed after it. Each test either logs in through Session or stays logged
 * out, then launches the app and taps views by their id names. It then checks the screen text, the
 * activity on top, the intents sent out of the app and the values kept in SPUtils. The help row
 * must dial the same number that the screen shows.
 */
package com.qs.setting.ui.setting;

import com.qs.main.Session;
import com.qs.sign.ui.changepwd.ChangePwdActivity;
import com.qs.sign.ui.introduce.IntroduceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings screen dials customer service, opens the password change, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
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
    public void dialsTheConfiguredPhoneAndOpensThePasswordChange() {
        Session.logIn("13800000002", "654321");
        // The 1600 ms wait lets the launch reach the main screen before the Me tab is tapped, and
        // the settings row is reached through that tab.
        phone.launch().waitMs(1600).tap("tabMe").tap("rlSetting");
        assertTrue(phone.screen(), phone.screen().contains("tvPhone: 400-800-1234"));

        phone.tap("rlHelp");
        // outsideIntents gives one line for each intent sent out of the app, so this exact match
        // means one DIAL intent and no other.
        assertEquals("intent: android.intent.action.DIAL tel:400-800-1234\n", phone.outsideIntents());
        phone.tap("tvChangePwd");
        assertEquals(ChangePwdActivity.class, phone.current().getClass());
    }

    @Test
    public void withoutAConfiguredPhoneNothingIsDialled() {
        // The route is opened right after launch, with no login and no wait, so no number is on
        // hand; tapping help then sends nothing and stays on this screen.
        phone.launch().open("/setting/Setting").tap("rlHelp");
        assertEquals(SettingActivity.class, phone.current().getClass());
        assertEquals("", phone.outsideIntents());
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndOpensLogin() {
        Session.logIn("13800000002", "654321");
        phone.launch().waitMs(1600).tap("tabMe").tap("rlSetting").tap("tvLogout");
        // Logout first shows a confirmation dialog; cancelling it must leave the stored phone in
        // SPUtils as it was.
        assertTrue(phone.dump(), phone.dump().contains("确定退出当前账号吗？"));
        phone.tap("取消");
        assertEquals("13800000002", SPUtils.getInstance().getString("user_phone"));

        phone.tap("tvLogout").tap("确定");
        assertEquals(IntroduceActivity.class, phone.current().getClass());
        // Confirming ends the session: the stored session id reads back empty and the introduction
        // screen is on top.
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
    }
}
