/*
 * Tests the three-step reset of a forgotten password. Step one checks the number and asks for a
 * code, step two checks the code issued under type "3", and step three checks the new password and
 * its confirmation. The reset ends on password login, where only the new password works.
 */
package com.qs.sign.ui.forgetpassword;

import com.qs.sign.SignTest;
import com.qs.sign.ui.forgetpassword.step2.ForgetPwd2Activity;
import com.qs.sign.ui.forgetpassword.step2.ForgetPwd2ViewModel;
import com.qs.sign.ui.forgetpassword.step3.ForgetPwd3Activity;
import com.qs.sign.ui.passwordlogin.PasswordLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Resetting a forgotten password in three steps. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends SignTest {

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        toLogin();
        phone.tap("tvPasswordLogin").tap("tvForgetPassword").type("etPhone", "13800000002").tap("tvAuthCode");
        // The hint shows the number as +86 followed by groups of 3, 4 and 4 digits.
        assertEquals("验证码已发送至+86 138 0000 0002", text("tvPhoneHint"));
        phone.type("etAuthCode", phone.backend().smsCode("13800000002", "3")).tap("tvNextStep");
        phone.type("etPassword", "newpass1").type("etNewPassword", "newpass1").tap("rlSubmit");

        assertEquals("密码修改成功", phone.newToast());
        assertEquals(PasswordLoginActivity.class, phone.current().getClass());
        assertEquals("手机号或密码错误", passwordLogin("13800000002", "654321"));
        assertEquals("登录成功", passwordLogin("13800000002", "newpass1"));
    }

    @Test
    public void eachStepChecksItsInputAndTheServerItsCode() throws InterruptedException {
        phone.open("/sign/ForgetPassword").tap("tvAuthCode");
        assertEquals("请输入手机号码", phone.newToast());
        phone.type("etPhone", "1380000000").tap("tvAuthCode");
        assertEquals("请输入正确的手机号", phone.newToast());
        phone.type("etPhone", "13900000009").tap("tvAuthCode");
        // A number that is not registered is refused before any code is sent.
        assertEquals("该手机号未注册", phone.newToast());

        phone.type("etPhone", "13800000002").tap("tvAuthCode").tap("tvNextStep");
        assertEquals("请输入短信验证码", phone.newToast());
        String code = phone.backend().smsCode("13800000002", "3");
        // Picks a code that is sure to differ from the one issued.
        phone.type("etAuthCode", code.equals("000000") ? "111111" : "000000").tap("tvNextStep");
        assertEquals("验证码错误", phone.newToast());
        assertEquals(ForgetPwd2Activity.class, phone.current().getClass());
        // The countdown is run out so that the resend tap is accepted.
        runOutCountdown(ForgetPwd2ViewModel.class);
        phone.tap("tvSms");
        assertTrue("a resend counts down again", text("tvSms").matches("\\d+S"));
        // The resend issues a new code, so it is read again before typing.
        code = phone.backend().smsCode("13800000002", "3");

        phone.type("etAuthCode", code).tap("tvNextStep").tap("rlSubmit");
        assertEquals("密码不能为空", phone.newToast());
        phone.type("etPassword", "newpass1").type("etNewPassword", "new").tap("rlSubmit");
        // The confirmation "new" is too short, so the format toast shows before any mismatch
        // check.
        assertEquals("密码错误，密码请以英文字母、数字或下划线组成，字符长度为6~18", phone.newToast());
        phone.type("etNewPassword", "newpass2").tap("rlSubmit");
        assertEquals("两次输入的密码不一致，请重新输入", phone.newToast());
        // Each refusal keeps the user on step three.
        assertEquals(ForgetPwd3Activity.class, phone.current().getClass());
    }
}
