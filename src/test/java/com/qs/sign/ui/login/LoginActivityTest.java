/*
 * Tests the login screen's SMS code request, including the area code, and the WeChat login on both
 * login screens. Agreement, empty and format checks run before a code is issued under type "1".
 */
package com.qs.sign.ui.login;

import com.qs.base.simple.xpopup.custom.UserAgreementPopupView;
import com.qs.sign.SignTest;
import com.qs.sign.ui.authcode.AuthCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An SMS login code, with the area code, and WeChat login through the Umeng stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends SignTest {

    @Test
    public void codeRequestOpensCodeEntryWithTheChosenAreaCode() {
        toLogin();
        phone.type("etPhone", "13900000009").tap("tvPhoneCode").tap("+1");
        // Picking +1 changes the area code shown, and the hint on code entry uses it.
        assertEquals("+1", text("tvPhoneCode"));

        phone.tap("tvGetAuthCode");

        assertEquals(AuthCodeActivity.class, phone.current().getClass());
        assertEquals("验证码已发送至+1 139 0000 0009", text("tvPhoneHint"));
        // The backend issued a six-digit code for this number.
        assertTrue(phone.backend().smsCode("13900000009", "1").matches("\\d{6}"));
    }

    @Test
    public void codeRequestChecksAgreementThenEmptyThenFormat() {
        // The agreement was never accepted here, so asking for a code shows the agreement popup
        // and no code is issued.
        phone.open("/sign/Login").tap("tvSubmit").back();
        phone.type("etPhone", "13900000009").tap("tvGetAuthCode");
        assertTrue(phone.dump().contains("popup: " + UserAgreementPopupView.class.getName()));
        assertNull(phone.backend().smsCode("13900000009", "1"));

        // Once the user agrees, the empty check and then the format check run.
        phone.tap("同意并继续").type("etPhone", "").tap("tvGetAuthCode");
        assertEquals("请输入手机号码", phone.newToast());
        phone.type("etPhone", "1390000000").tap("tvGetAuthCode");
        assertEquals("请输入正确的手机号", phone.newToast());
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void wechatLoginShowsTheAuthorisationFailureOnBothScreens() {
        toLogin();
        phone.tap("微信登录");
        // WeChat authorisation fails here, and the password login screen shows the same toast.
        assertEquals("授权失败", phone.newToast());

        phone.tap("tvPasswordLogin").tap("微信登录");
        assertEquals("授权失败", phone.newToast());
    }
}
