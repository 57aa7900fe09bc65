/*
 * Opening the login route shows the introduction screen. Its three tabs each load a page, which
 * the screen text lists by its which key with status 200. Its call row dials the configured number
 * once the config has loaded.
 */
package com.qs.sign.ui.introduce;

import com.qs.base.utils.CommonUtils;
import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The introduction's three tabs and the customer service call. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest extends SignTest {

    @Test
    public void tabsLoadTheirPagesAndCallDialsTheConfiguredPhone() {
        phone.open("/sign/Login");
        assertTrue(phone.current() instanceof IntroduceActivity);
        assertTrue(phone.screen(), phone.screen().contains("which=introduce_platform\n  200 平台简介"));

        phone.tap("tvCase");
        assertTrue(phone.screen(), phone.screen().contains("which=doctor_case\n  200 名医案例"));
        phone.tap("tvService");
        assertTrue(phone.screen(), phone.screen().contains("which=introduce_vip\n  200 会员服务"));

        phone.tap("rlCallPhone");
        assertEquals("intent: android.intent.action.DIAL tel:400-800-1234\n", phone.outsideIntents());
    }

    @Test
    public void callBeforeTheConfigLoadsOnlyFetchesItAndBackIsSwallowed() {
        // Back on the introduction screen is swallowed, so it stays on top.
        phone.open("/sign/Login").back();
        assertTrue(phone.current() instanceof IntroduceActivity);

        // With the config cleared, the first call tap only loads the config and sends no intent;
        // the second tap dials.
        CommonUtils.mConfigEntity = null;
        phone.tap("tvService");
        phone.tap("rlCallPhone");
        assertEquals("", phone.outsideIntents());
        phone.tap("rlCallPhone");
        assertEquals("intent: android.intent.action.DIAL tel:400-800-1234\n", phone.outsideIntents());
    }
}
