package com.qs.user.ui.identityauth;

import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U4, second step: the identity form and its region picker. */
@RunWith(RobolectricTestRunner.class)
public class SubmitAuditActivityTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        Session.logIn("13800000002", "654321");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void theRegionPickerStepsThroughEachLevelOfAnyLength() {
        phone.open("/user/Auth_SubmitAudit").tap("tvArea");
        // Beijing's fourth district lies past the end of the three-province list.
        phone.tap("北京市").tap("北京市").tap("海淀区");
        assertTrue(phone.screen(), phone.screen().contains("tvArea: 北京市 北京市 海淀区"));

        phone.tap("tvArea").tap("广东省").tap("tvProvince");
        assertTrue(phone.screen(), phone.screen().contains("tv_content: 上海市"));
        phone.tap("上海市").tap("上海市").tap("徐汇区");
        assertTrue(phone.screen(), phone.screen().contains("tvArea: 上海市 上海市 徐汇区"));
        assertFalse(phone.screen().contains("tv_content"));
    }
}
