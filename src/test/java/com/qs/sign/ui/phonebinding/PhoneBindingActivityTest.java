/*
 * Walks the phone-binding screen in order. A 10-digit number is refused by both the code button
 * and the bind button. A valid number starts the countdown. An empty code and then a wrong code
 * are refused. Once the countdown has run out, the code read back from the backend leads on to
 * password setting and saves the phone under user_phone.
 */
package com.qs.sign.ui.phonebinding;

import com.qs.sign.SignTest;
import com.qs.sign.ui.setpassword.SetPasswordActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The phone-binding screen checks its input, sends the SMS code and logs the phone in with it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingActivityTest extends SignTest {

    @Test
    public void checksAndTheTwoMinuteCountdown() throws InterruptedException {
        phone.open("/sign/PhoneBINDING").type("etPhone", "1390000000").tap("tvGetAuthCode");
        assertEquals("请输入正确的手机号", phone.newToast());
        phone.tap("tvBinding");
        assertEquals("请输入正确的手机号", phone.newToast());

        phone.type("etPhone", "13900000009").tap("tvGetAuthCode");
        // Right after the tap the label shows 120 seconds, or 110 to 119 if time has already
        // passed. The message argument prints the actual label if the match fails.
        assertTrue(text("tvGetAuthCode"), text("tvGetAuthCode").matches("(120|11\\d)秒后重新获取"));
        String code = phone.backend().smsCode("13900000009", "1");
        assertNotNull(code);
        phone.tap("tvBinding");
        assertEquals("请输入短信验证码", phone.newToast());
        // Whichever of the two fixed codes differs from the real one is typed, so the wrong-code
        // case can never match by chance.
        phone.type("etAuthCode", code.equals("000000") ? "111111" : "000000").tap("tvBinding");
        assertEquals("验证码错误", phone.newToast());

        // The label returns to its idle text only after the countdown ends. The real code typed
        // after that is still accepted.
        runOutCountdown(PhoneBindingViewModel.class);
        assertEquals("获取验证码", text("tvGetAuthCode"));
        phone.type("etAuthCode", code).tap("tvBinding");
        assertEquals(SetPasswordActivity.class, phone.current().getClass());
        assertEquals("13900000009", SPUtils.getInstance().getString("user_phone"));
    }
}
