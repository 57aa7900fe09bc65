/*
 * Logs in a new number by SMS, which lands on the set-password screen. Its refusals are checked in
 * order: empty, too short, then mismatched. A matching pair is then submitted, leading to the main
 * screen, and a later password login with it succeeds.
 */
package com.qs.sign.ui.setpassword;

import com.qs.main.ui.MainActivity;
import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The first SMS login of a new phone asks for a password, which then logs in. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest extends SignTest {

    @Test
    public void newPhoneSetsAPasswordAfterItsFirstCodeLogin() {
        toLogin();
        // The code is read from the backend right after the get-code tap, so the login needs no
        // fixed code.
        phone.type("etPhone", "13900000009").tap("tvGetAuthCode")
                .type("etAuthCode", phone.backend().smsCode("13900000009", "1")).tap("flAgreement").tap("tvLogin");
        assertEquals(SetPasswordActivity.class, phone.current().getClass());

        phone.tap("rlSubmit");
        assertEquals("密码不能为空", phone.newToast());
        // Both fields match, but five characters fall short of the 6 to 18 length rule.
        phone.type("etPassword", "abc12").type("etNewPassword", "abc12").tap("rlSubmit");
        assertEquals("密码错误，密码请以英文字母、数字或下划线组成，字符长度为6~18", phone.newToast());
        phone.type("etPassword", "abc123").type("etNewPassword", "abc124").tap("rlSubmit");
        assertEquals("两次输入的密码不一致，请重新输入", phone.newToast());

        phone.type("etNewPassword", "abc123").tap("rlSubmit");
        assertEquals("提交成功", phone.newToast());
        assertEquals(MainActivity.class, phone.current().getClass());
        // passwordLogin is compared with the same success toast as a normal login, which shows the
        // new password was stored.
        assertEquals("登录成功", passwordLogin("13900000009", "abc123"));
    }
}
