/*
 * Drives the password-login screen through the simulated phone that SignTest provides, reading the
 * toast after each tap with newToast. One case logs in with a valid number and password. It then
 * expects the success toast, the main screen, the number saved under user_phone and a session id
 * under user_sid. The other case feeds inputs that fail the screen's own checks one at a time,
 * then lets a well-formed but wrong password reach the server and be refused.
 */
package com.qs.sign.ui.passwordlogin;

import com.qs.main.ui.MainActivity;
import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logging in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest extends SignTest {

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheMainScreen() {
        toLogin();
        // tvPasswordLogin switches the login screen to password mode first. flAgreement has to be
        // tapped before tvLogin, because an unchecked agreement is refused, as the second test's
        // last row shows.
        phone.tap("tvPasswordLogin").type("etPhone", "13800000002").type("etPassword", "654321")
                .tap("flAgreement").tap("tvLogin");

        assertEquals("登录成功", phone.newToast());
        assertEquals(MainActivity.class, phone.current().getClass());
        assertEquals("13800000002", SPUtils.getInstance().getString("user_phone"));
        // The stored session id must be exactly 32 lowercase hexadecimal characters.
        assertTrue(SPUtils.getInstance().getString("user_sid").matches("[0-9a-f]{32}"));
    }

    @Test
    public void checksRunInTheCodesOrderThenTheServerRefusesAWrongPassword() {
        phone.open("/sign/PasswordLogin");
        // Each row holds phone, password and expected toast. The rows follow the order in which
        // the screen checks them: an empty phone, a 10-digit number, a missing password, a
        // 5-character password, then the unchecked agreement. Each row therefore clears the
        // previous failure and trips the next one.
        String[][] steps = {
                {"", "", "请输入手机号码"},
                {"1380000000", "", "请输入正确的手机号"},
                {"13800000002", "", "请输入密码"},
                {"13800000002", "65432", "密码错误，密码请以英文字母、数字或下划线组成，字符长度为6~18"},
                {"13800000002", "123456", "请先阅读并勾选用户协议"},
        };
        for (String[] step : steps) {
            phone.type("etPhone", step[0]).type("etPassword", step[1]).tap("tvLogin");
            assertEquals(step[2], phone.newToast());
        }
        // With every local check passed, the password 123456 reaches the server, which refuses it.
        // The button goes back to its idle label and the screen stays open.
        phone.tap("flAgreement").tap("tvLogin");
        assertEquals("手机号或密码错误", phone.newToast());
        assertEquals("登录", text("tvLogin"));
        assertEquals(PasswordLoginActivity.class, phone.current().getClass());
    }
}
