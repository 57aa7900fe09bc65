/*
 * Checks that the phone-login screen fills etPhone from the saved user_phone preference. Its
 * checks run in order: empty number, malformed number, then a missing SMS code. A get-code tap
 * with a valid number leaves no code on the backend, the WeChat button is refused, and account
 * login carries the number over to the password screen.
 */
package com.qs.sign.ui.phonelogin;

import com.qs.sign.SignTest;
import com.qs.sign.ui.passwordlogin.PasswordLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The phone-login screen runs its checks and sends nothing; account login hands the phone on. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest extends SignTest {

    @Test
    public void checksRunInOrderAndAccountLoginTakesThePhone() {
        // The preference is written before the screen opens so that the screen reads it on
        // start-up.
        SPUtils.getInstance().put("user_phone", "13800000002");
        phone.open("/sign/PhoneLogin");
        assertEquals("13800000002", text("etPhone"));

        phone.type("etPhone", "").tap("tvGetAuthCode");
        assertEquals("请输入手机号码", phone.newToast());
        phone.type("etPhone", "1380000000").tap("tvGetAuthCode");
        assertEquals("请输入正确的手机号", phone.newToast());
        phone.tap("tvLogin");
        assertEquals("请输入正确的手机号", phone.newToast());
        // Login is tapped without typing any code, so the missing-code toast is the one expected.
        // The backend must then report no code issued for this number.
        phone.type("etPhone", "13800000002").tap("tvGetAuthCode").tap("tvLogin");
        assertEquals("请输入短信验证码", phone.newToast());
        assertNull(phone.backend().smsCode("13800000002", "1"));
        phone.tap("ivWechat");
        assertEquals("暂不开放", phone.newToast());

        // The number typed here must appear in the password screen's etPhone.
        phone.tap("tvAccountLogin");
        assertEquals(PasswordLoginActivity.class, phone.current().getClass());
        assertEquals("13800000002", text("etPhone"));
    }
}
