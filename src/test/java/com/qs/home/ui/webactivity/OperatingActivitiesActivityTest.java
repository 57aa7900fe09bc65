/*
 * Opens the campaign web page, with its page and rule URLs built from RetrofitClient.baseUrl. It
 * checks that the loaded URL gains a version parameter and that the rule link opens the rule page.
 * It also checks that the share button opens the share popup and the saved-image card with its QR
 * code. card() searches the window's view tree depth first for the ShareQRPopupView, and the test
 * polls until the QR image has a drawable.
 */
package com.qs.home.ui.webactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qs.base.R;
import com.qs.base.simple.xpopup.custom.ShareQRPopupView;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.Session;
import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A campaign page with the app's version, its rule link, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class OperatingActivitiesActivityTest extends SignTest {
    /**
     * Ends with which=, so each test appends a page name.
     */
    private static final String PAGE = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=";

    @Test
    public void thePageCarriesTheVersionAndOpensItsRule() {
        phone.open("/Home/AllOperatingActivities", "url=" + PAGE + "invite_friends", "ruleUrl=" + PAGE + "invite_rule");
        String screen = phone.screen();
        // The webview line holds the requested URL with &version=1.0.0 appended, and the indented
        // line below it holds 200 and the page text.
        assertTrue(screen, screen.contains("webview: " + PAGE + "invite_friends&version=1.0.0\n  200 邀请好友"));

        screen = phone.tap("规则").screen();
        assertTrue(screen, screen.contains("webview: " + PAGE + "invite_rule&version=1.0.0\n  200 邀请规则"));
    }

    @Test
    public void shareReachesTheShareServiceAndDrawsTheQrCard() {
        Session.logIn("13800000001", "123456");
        phone.open("/Home/AllOperatingActivities", "url=" + PAGE + "invite_friends", "isRightShare=true").tap("ivTitleRight");
        assertTrue(phone.dump().contains("popup: com.qs.base.simple.xpopup.custom.UMShareBottomPopup"));
        phone.tap("微信好友");
        assertEquals("WeChat is not installed here", "分享失败", phone.newToast());

        phone.tap("ivTitleRight").tap("保存图片");
        assertEquals("扫码打开邀请好友", text("tvTitle"));
        ImageView qr = card((ViewGroup) phone.current().getWindow().getDecorView()).findViewById(R.id.ivQR);
        // Polls for up to five seconds of real time and runs pending work on each turn, because
        // the drawable is set some time after the tap.
        for (long end = System.currentTimeMillis() + 5000; qr.getDrawable() == null && System.currentTimeMillis() < end; ) {
            phone.idle();
        }
        assertNotNull("the QR code is drawn", qr.getDrawable());
    }

    private static View card(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth first: a ShareQRPopupView child is returned at once, any other ViewGroup is
            // searched, and any other view gives null.
            View found = child instanceof ShareQRPopupView ? child : child instanceof ViewGroup ? card((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
