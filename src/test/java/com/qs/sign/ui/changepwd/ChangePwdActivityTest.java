/*
 * Tests the change of password for a logged-in user. change() fills the old, new and confirmation
 * fields in that order and submits. Input checks run before the server is asked, and a change that
 * succeeds ends the session.
 */
package com.qs.sign.ui.changepwd;

import com.qs.sign.SignTest;
import com.qs.sign.ui.introduce.IntroduceActivity;
import com.qs.sign.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;

/** Changing the password logs out; then only the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest extends SignTest {

    private void change(String old, String password, String again) {
        phone.type("etOldPassword", old).type("etPassword", password).type("etNewPassword", again).tap("tvSubmit");
    }

    @Test
    public void changeLogsOutAndOpensLogin() {
        // The user without an appointment: the home tab's five-second room poll stays quiet.
        passwordLogin("13800000002", "654321");
        phone.open("/sign/ChangePwd");
        change("654321", "abcdef", "abcdef");

        assertEquals("提交成功", phone.newToast());
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
        assertEquals(IntroduceActivity.class, phone.current().getClass());
        // Submit on the introduction screen leads on to login.
        phone.tap("tvSubmit");
        assertEquals(LoginActivity.class, phone.current().getClass());
        assertEquals("手机号或密码错误", passwordLogin("13800000002", "654321"));
        assertEquals("登录成功", passwordLogin("13800000002", "abcdef"));
    }

    @Test
    public void checksRunInOrderThenTheServerRefusesAWrongOldPassword() {
        passwordLogin("13800000001", "123456");
        phone.open("/sign/ChangePwd");
        change("123456", "", "abcdef");
        assertEquals("密码不能为空", phone.newToast());
        change("12345", "abcdef", "abcdef");
        // A five-character old password draws this 6–18 format toast.
        assertEquals("新密码错误，密码请以英文字母、数字或下划线组成，字符长度为6~18", phone.newToast());
        change("123456", "abcdef", "abcdeg");
        assertEquals("新密码与确认密码不一致，请重新输入。", phone.newToast());
        change("654321", "abcdef", "abcdef");
        // Only well-formed input reaches the server, which refuses the wrong old password, and the
        // screen stays.
        assertEquals("原密码错误", phone.newToast());
        assertEquals(ChangePwdActivity.class, phone.current().getClass());
    }
}
