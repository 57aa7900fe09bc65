/*
 * Opens the followed-doctors list for a seeded account and checks the row's name, hospital and
 * follow label. The row's name opens the doctor's details. Going back, the row's button unfollows,
 * and reopening the list shows the empty text with the doctor gone.
 */
package com.qs.user.ui.attention;

import com.qs.home.ui.famousdoctor.detail.DoctorDetailActivity;
import com.qs.user.UserTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The followed doctors; a row opens the doctor, its button unfollows, and the doctor leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest extends UserTest {

    @Test
    public void listsOpensAndUnfollows() {
        meTab("13800000001", "123456").tap("rlAttention");
        assertTrue(phone.screen(), shows("tvName: 张明\ntvHospital: 北京协和医院 心血管内科\ntvFollow: 已关注"));

        phone.tap("tvName");
        assertEquals(DoctorDetailActivity.class, phone.current().getClass());
        assertTrue(shows("tvName: 张明"));

        // The short wait lets the unfollow finish before the label is read.
        phone.back().tap("tvFollow").waitMs(100);
        assertTrue(shows("tvFollow: + 关注"));
        phone.back().tap("rlAttention");
        assertTrue(phone.screen(), shows("暂无数据") && !shows("张明"));
    }
}
