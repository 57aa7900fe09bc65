/*
 * Tests the me tab with its own phone for each test instead of UserTest. It checks the user card
 * filled from the backend: name, masked phone, member title, verified status and its colour, the
 * unread dot and the avatar. Each of the eleven ENTRIES first sends a logged-out user to the
 * introduce screen, and after login opens its own screen. The view helper looks ids up inside the
 * MeFragment's own view.
 */
package com.qs.user.ui.me;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.main.Session;
import com.qs.main.ui.MainActivity;
import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.sign.ui.introduce.IntroduceActivity;
import com.qs.user.R;
import com.qs.user.ui.attention.AttentionActivity;
import com.qs.user.ui.feedback.FeedbackActivity;
import com.qs.user.ui.identityauth.realnameauth.RealnameAuthActivity;
import com.qs.user.ui.message.MessageActivity;
import com.qs.user.ui.myorder.myorder.MyOrderActivity;
import com.qs.user.ui.userdetail.UserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The me tab shows the user from the backend; its entries run the login gate and open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * The entries are listed in on-screen order. The screens array in the second test is indexed
     * the same way, so both must change together.
     */
    private static final String[] ENTRIES = {"rlAvatar", "rlOrder", "rlMessage", "rlAttention", "rlRealnameAuth",
            "rlUserAgreement", "rlFeedback", "rlAbout", "rlVipService", "rlMedicalCase", "rlSetting"};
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
    public void showsTheUserFromTheBackend() {
        Session.logIn("13800000001", "123456");
        // The 1600 ms wait after launch matches the one used by UserTest.meTab.
        String screen = phone.launch().waitMs(1600).tap("tabMe").screen();

        // The phone number is masked with its middle four digits hidden, for example 13800000001
        // becomes 138****0001.
        assertTrue(screen, screen.contains("tvName: 王小明\ntvPhone: 138****0001\ntvVipTitle: VIP会员"));
        assertTrue(screen, screen.contains("tvAuthStatus: 已实名认证"));
        // A verified status must be drawn in the colour #229F8E.
        assertEquals(Color.parseColor("#229F8E"), ((TextView) view(R.id.tvAuthStatus)).getCurrentTextColor());
        assertEquals("unread notices", View.VISIBLE, view(R.id.viewMessageDot).getVisibility());
        assertNotNull(((ImageView) view(R.id.ivAvatar)).getDrawable());

        // For an already verified user, this entry stays on the main screen instead of opening the
        // check.
        phone.tap("rlRealnameAuth");
        assertEquals("already authenticated", MainActivity.class, phone.current().getClass());
        phone.tap("rlOrder");
        assertEquals(MyOrderActivity.class, phone.current().getClass());
    }

    @Test
    public void eachEntryRunsTheLoginGateThenOpensItsScreen() {
        SPUtils.getInstance().put("key_show_agreement", true);
        // The app runs with no login. The tvSubmit tap and back before the loop are the same pair
        // that each loop turn uses to get back to the me tab.
        phone.launch().waitMs(1600).open("/main/MainAct").tap("tabMe").tap("tvSubmit").back();
        for (String entry : ENTRIES) {
            phone.tap(entry);
            // The entry's id doubles as the failure message, so a failure names the entry that
            // skipped the gate.
            assertEquals(entry, IntroduceActivity.class, phone.current().getClass());
            phone.tap("tvSubmit").back();
        }

        Session.logIn("13800000002", "654321");
        phone.launch().waitMs(1600).tap("tabMe");
        // This account is not verified, so rlRealnameAuth must open the check screen rather than
        // stay put.
        assertTrue(phone.screen().contains("tvAuthStatus: 未实名认证"));
        // null marks entries not tapped here: the user agreement (index 5), about (7) and settings
        // (10). For example, index 8 (rlVipService) and index 9 (rlMedicalCase) both open the
        // common web screen.
        Class<?>[] screens = {UserDetailActivity.class, MyOrderActivity.class, MessageActivity.class, AttentionActivity.class,
                RealnameAuthActivity.class, null, FeedbackActivity.class, null, CommonWebViewActivity.class,
                CommonWebViewActivity.class, null};
        for (int i = 0; i < ENTRIES.length; i++) {
            if (screens[i] != null) {
                phone.tap(ENTRIES[i]);
                assertEquals(ENTRIES[i], screens[i], phone.current().getClass());
                phone.back();
            }
        }
    }

    @Test
    public void memberServiceAndDoctorCasesShowTheBackendsPages() {
        Session.logIn("13800000002", "654321");
        // dump is expected to include the web page's own text, here a 200 status followed by the
        // page heading, which screen alone is not relied on for.
        String dump = phone.launch().waitMs(1600).tap("tabMe").tap("rlVipService").dump();
        assertTrue(dump, dump.contains("tvTitleCenter: 会员服务") && dump.contains("200 会员服务 会员服务 会员可享受"));
        dump = phone.back().tap("rlMedicalCase").dump();
        assertTrue(dump, dump.contains("tvTitleCenter: 名医案例") && dump.contains("200 名医案例 名医案例 案例一"));
    }

    /**
     * Returns the view with this id from the MeFragment among the current activity's fragments, or
     * null if no such fragment is attached. The current activity must be a FragmentActivity for
     * the cast to hold.
     */
    private View view(int id) {
        for (Fragment tab : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (tab instanceof MeFragment) {
                return tab.getView().findViewById(id);
            }
        }
        return null;
    }
}
