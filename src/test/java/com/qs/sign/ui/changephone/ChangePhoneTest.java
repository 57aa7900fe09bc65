/*
 * Tests the two-step change of the bound phone for a logged-in user. The first step checks the new
 * number and asks for a code; the second checks the code the backend issued under type "4". A
 * successful change ends the session, after which only the new number logs in.
 */
package com.qs.sign.ui.changephone;

import com.qs.sign.SignTest;
import com.qs.sign.ui.changephone.step2.ChangePhone2Activity;
import com.qs.sign.ui.introduce.IntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Changing the bound phone in two steps; afterwards the new phone logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest extends SignTest {

    @Test
    public void newPhoneLogsInAfterTheChange() {
        passwordLogin("13800000001", "123456");
        phone.open("/sign/ChangePhone").type("etPhone", "13900000009").tap("tvAuthCode");
        // The hint shows the number as +86 followed by groups of 3, 4 and 4 digits.
        assertEquals("验证码已发送至+86 139 0000 0009", text("tvPhoneHint"));
        phone.type("etAuthCode", phone.backend().smsCode("13900000009", "4")).tap("tvNextStep");

        assertEquals("修改成功", phone.newToast());
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
        assertEquals(IntroduceActivity.class, phone.current().getClass());
        assertEquals("该手机号未注册", passwordLogin("13800000001", "123456"));
        // After the change the old number is unknown, and the new one logs in with the unchanged
        // password.
        assertEquals("登录成功", passwordLogin("13900000009", "123456"));
    }

    @Test
    public void checksThePhoneThenTheCodeAndTheServerRefusesATakenPhoneOrWrongCode() {
        passwordLogin("13800000001", "123456");
        phone.open("/sign/ChangePhone").tap("tvAuthCode");
        assertEquals("请输入手机号码", phone.newToast());
        phone.type("etPhone", "1390000000").tap("tvAuthCode");
        assertEquals("请输入正确的手机号", phone.newToast());
        phone.type("etPhone", "13800000002").tap("tvAuthCode");
        assertEquals("该手机号已被使用", phone.newToast());
        // A number already in use is refused before any code is issued.
        assertNull(phone.backend().smsCode("13800000002", "4"));

        phone.back().type("etPhone", "13900000009").tap("tvAuthCode").tap("tvNextStep");
        assertEquals("请输入短信验证码", phone.newToast());
        String code = phone.backend().smsCode("13900000009", "4");
        // Picks a code that is sure to differ from the one issued.
        phone.type("etAuthCode", code.equals("000000") ? "111111" : "000000").tap("tvNextStep");
        assertEquals("验证码错误", phone.newToast());
        // A wrong code keeps the user on step two.
        assertEquals(ChangePhone2Activity.class, phone.current().getClass());
    }
}
