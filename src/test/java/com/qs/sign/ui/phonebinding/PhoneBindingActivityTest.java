package com.qs.sign.ui.phonebinding;

import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** S11: the phone-binding screen checks its input and counts down; it sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingActivityTest extends SignTest {

    @Test
    public void checksAndTheTwoMinuteCountdown() throws InterruptedException {
        phone.open("/sign/PhoneBINDING").type("etPhone", "1390000000").tap("tvGetAuthCode");
        assertEquals("请输入正确的手机号", phone.newToast());
        phone.tap("tvBinding");
        assertEquals("请输入正确的手机号", phone.newToast());

        phone.type("etPhone", "13900000009").tap("tvGetAuthCode");
        assertTrue(text("tvGetAuthCode"), text("tvGetAuthCode").matches("(120|11\\d)秒后重新获取"));
        assertNull(phone.backend().smsCode("13900000009", "1"));
        phone.tap("tvBinding");
        assertEquals("请输入短信验证码", phone.newToast());

        runOutCountdown(PhoneBindingViewModel.class);
        assertEquals("获取验证码", text("tvGetAuthCode"));
    }
}
