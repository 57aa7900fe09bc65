/*
 * Opens doctor profiles from the home list or by route. It checks their text, tags, reviews,
 * certificate images and service icons. It then follows and unfollows a doctor from the profile
 * and from the home list row, and checks that both places agree. The last step logs in as a second
 * user to show that follows are kept per user.
 */
package com.qs.home.ui.famousdoctor.detail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.famousdoctor.HomeTabTest;
import com.qs.main.Session;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A doctor's profile, and following a doctor there and in the home list. */
public class DoctorDetailActivityTest extends HomeTabTest {
    @Test
    public void theProfileShowsTagsIntroductionServicesAndCertificates() {
        phone.tap("张明");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("tvName: 张明\ntvHospital: 北京协和医院 | 心血管内科\ntvAttention: 已关注\n"));
        assertTrue(screen, screen.contains("冠心病\n高血压\n心律失常\ntvIntroduction: 简介：从事心血管内科临床工作三十年。\n"));
        assertTrue(screen, screen.contains("tvText: 医术精湛，讲解耐心。\ntvText: 回复及时，很专业。\n"));
        // 张明 has two certificates, so the third image is gone.
        assertVisibility(View.VISIBLE, View.VISIBLE, View.GONE);
        // With both services offered, icon_xq_ask fills iv11 and icon_xq_meet fills iv22.
        assertService(R.id.iv11, R.drawable.icon_xq_ask);
        assertService(R.id.iv22, R.drawable.icon_xq_meet);

        // Video consultation alone moves to the left slot.
        phone.back().open("/Home/HomeDoctorDetail", "id=3");
        assertTrue(phone.screen().contains("tvName: 王芳\ntvHospital: 中山大学附属第一医院 | 骨科\ntvAttention: 关注\n"));
        assertVisibility(View.VISIBLE, View.GONE, View.GONE);
        assertService(R.id.iv11, R.drawable.icon_xq_meet);
        // With one service, the second slot is INVISIBLE rather than GONE, so it still takes its
        // layout space.
        assertEquals(View.INVISIBLE, phone.current().findViewById(R.id.iv22).getVisibility());
    }

    @Test
    public void followingShowsTheSameStateInTheProfileAndTheHomeList() {
        assertEquals("关注", attention("李华").getText().toString());
        // Following from the profile shows a toast and the new label. Back on the home list, the
        // row must show the same state.
        phone.tap("李华").tap("tvAttention").waitMs(300);
        assertEquals("关注成功", phone.newToast());
        assertTrue(phone.screen().contains("tvAttention: 已关注"));
        phone.back();
        // Clicking the follow text's parent, the row's follow control, unfollows directly from the
        // list.
        assertEquals("已关注", attention("李华").getText().toString());

        ((View) attention("李华").getParent()).performClick();
        phone.waitMs(300);
        assertEquals("关注", attention("李华").getText().toString());
        phone.tap("李华");
        assertTrue(phone.screen().contains("tvName: 李华\ntvHospital: 复旦大学附属中山医院 | 消化内科\ntvAttention: 关注\n"));
        // The two taps follow and then unfollow, and the toast checked is the unfollow one.
        phone.tap("tvAttention").waitMs(300).tap("tvAttention").waitMs(300);
        assertEquals("取消关注成功", phone.newToast());
        assertTrue(phone.screen().contains("tvAttention: 关注"));

        // Each user has a follow set of their own: only the first follows 张明.
        Session.logIn("13800000002", "654321");
        phone.open("/Home/HomeDoctorDetail", "id=1");
        assertTrue(phone.screen().contains("tvName: 张明\ntvHospital: 北京协和医院 | 心血管内科\ntvAttention: 关注\n"));
    }

    /** The follow text in the home list's row of this doctor. */
    private TextView attention(String doctor) {
        RecyclerView list = phone.current().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the CharSequence directly, without building a String first.
            if (doctor.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) {
                return row.findViewById(R.id.tvAttention);
            }
        }
        throw new AssertionError("no row of " + doctor);
    }

    /** The visibility of the first three certificate images. */
    private void assertVisibility(int first, int second, int third) {
        Activity detail = phone.current();
        assertEquals(first, detail.findViewById(R.id.iv1).getVisibility());
        assertEquals(second, detail.findViewById(R.id.iv2).getVisibility());
        assertEquals(third, detail.findViewById(R.id.iv3).getVisibility());
    }

    private void assertService(int slot, int icon) {
        ImageView view = phone.current().findViewById(slot);
        // Drawables loaded from the same resource share a ConstantState, so equal states mean the
        // slot shows that icon.
        assertEquals(phone.current().getDrawable(icon).getConstantState(), view.getBackground().getConstantState());
    }
}
