/*
 * Tests the SMS code login screen, reached from login by entering a number and asking for a code.
 * The code the backend issued is read with smsCode(number, "1"), so a test can type the right code
 * or one sure to be wrong. The tests cover the order of the checks, the values stored after a
 * login and the 60-second resend countdown, which runOutCountdown ends at once.
 */
package com.qs.sign.ui.authcode;

import com.qs.main.ui.MainActivity;
import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Logging in with the SMS code, its checks and the resend countdown. */
@RunWith(RobolectricTestRunner.class)
public class AuthCodeActivityTest extends SignTest {

    private void toCodeEntry(String number) {
        toLogin();
        // Asking for a code on the login screen opens code entry for that number.
        phone.type("etPhone", number).tap("tvGetAuthCode");
    }

    @Test
    public void codeLoginStoresTheSessionAndOpensTheMainScreen() {
        toCodeEntry("13800000001");
        phone.type("etAuthCode", phone.backend().smsCode("13800000001", "1")).tap("flAgreement").tap("tvLogin");

        assertEquals("登录成功", phone.newToast());
        assertEquals(MainActivity.class, phone.current().getClass());
        SPUtils sp = SPUtils.getInstance();
        assertEquals("13800000001", sp.getString("user_phone"));
        // The session id and the user key are each stored as 32 lowercase hex characters.
        assertTrue(sp.getString("user_sid").matches("[0-9a-f]{32}"));
        assertTrue(sp.getString("user_userkey").matches("[0-9a-f]{32}"));
    }

    @Test
    public void loginChecksCodeThenAgreementThenTheServerRefusesAWrongCode() {
        toCodeEntry("13800000001");
        phone.tap("tvLogin");
        assertEquals("请输入短信验证码", phone.newToast());
        phone.type("etAuthCode", "000000").tap("tvLogin");
        // An empty code is refused first and the agreement second, before anything is sent.
        assertEquals("请先阅读并勾选用户协议", phone.newToast());

        String code = phone.backend().smsCode("13800000001", "1");
        // Picks a code that is sure to differ from the one issued.
        phone.type("etAuthCode", code.equals("000000") ? "111111" : "000000").tap("flAgreement").tap("tvLogin");
        assertEquals("验证码错误", phone.newToast());
        assertEquals("登录", text("tvLogin"));
        // After the refusal the button reads as before and no session id is stored.
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
    }

    @Test
    public void resendWaitsForTheSixtySecondCountdown() throws InterruptedException {
        toCodeEntry("13800000001");
        String first = phone.backend().smsCode("13800000001", "1");
        // Right after the request the countdown shows 60S or a number in the fifties.
        assertTrue(text("tvSms"), text("tvSms").matches("(60|5\\d)S"));
        phone.tap("tvSms");
        // A tap while counting down sends nothing, so the backend still holds the very same code
        // object.
        assertSame(first, phone.backend().smsCode("13800000001", "1"));

        runOutCountdown(AuthCodeViewModel.class);
        assertEquals("重新获取验证码", text("tvSms"));
        phone.tap("tvSms");
        // Once the countdown ends, a tap issues a new code and counting starts again.
        assertNotSame(first, phone.backend().smsCode("13800000001", "1"));
        assertTrue(text("tvSms"), text("tvSms").matches("(60|5\\d)S"));
    }
}
