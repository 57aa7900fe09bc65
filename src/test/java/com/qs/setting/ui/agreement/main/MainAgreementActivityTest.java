/*
 * Reaches the agreement list from the Me tab with the second account and opens both entries. It
 * then checks that the two clickable spans in each login screen's agreement text open the same
 * pages in the common web viewer. The first span must open the user agreement (ZCXYUSER) and the
 * second the privacy policy (YSZCUSER).
 */
package com.qs.setting.ui.agreement.main;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.qs.main.Session;
import com.qs.main.ui.commonweb.CommonWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The agreement list shows the backend's two entries; each, like the login screens' links, opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MainAgreementActivityTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void showsBothEntriesAndOpensTheirPages() {
        Session.logIn("13800000002", "654321");
        phone.launch().waitMs(1600).tap("tabMe").tap("rlUserAgreement");
        String screen = phone.screen();
        // The version row and both entries must be adjacent lines, in this order.
        assertTrue(screen, screen.contains("tvVersion: 1.0.0\ntvUserAgreement: 用户协议\ntvPrivacy: 隐私政策"));

        String dump = phone.tap("tvUserAgreement").dump();
        assertTrue(dump, dump.contains("tvTitleCenter: 用户协议") && dump.contains("number=ZCXYUSER\n  200 用户协议"));
        dump = phone.back().tap("tvPrivacy").dump();
        assertTrue(dump, dump.contains("tvTitleCenter: 隐私政策") && dump.contains("number=YSZCUSER\n  200 隐私政策"));
    }

    @Test
    public void theLoginScreensLinksOpenTheSamePages() {
        phone.launch();
        // Each row holds a route followed by its extras. The code-entry screen needs a phone
        // extra.
        for (String[] screen : new String[][]{{"/sign/PasswordLogin"}, {"/sign/InputAuthCode", "phone=13800000001"}}) {
            // copyOfRange drops the route and leaves the extras, which may be an empty array.
            phone.open(screen[0], java.util.Arrays.copyOfRange(screen, 1, screen.length));
            TextView links = phone.current().findViewById(com.qs.sign.R.id.tvLoginAgreement);
            // Spans come back in text order, and the loop relies on there being at least two.
            ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
            for (int i = 0; i < 2; i++) {
                // Calls onClick directly rather than tapping the text, so each link is reached
                // exactly.
                spans[i].onClick(links);
                phone.idle();
                assertEquals(CommonWebViewActivity.class, phone.current().getClass());
                String dump = phone.dump();
                assertTrue(dump, dump.contains(i == 0 ? "number=ZCXYUSER\n  200 用户协议" : "number=YSZCUSER\n  200 隐私政策"));
                phone.back();
            }
        }
    }
}
