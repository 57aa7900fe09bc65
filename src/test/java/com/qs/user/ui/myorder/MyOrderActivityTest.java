/*
 * Checks the order tabs. The first tab holds all six of the seeded account's appointments. Tabs 1
 * to 4 each list only their own status, a doctor name opens the appointment's details, and an
 * account with no orders sees the empty text. After the activity is recreated, a tab still filters
 * by its status. statuses() collects every "tvStatus: " line of the screen text in order.
 */
package com.qs.user.ui.myorder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.qs.home.ui.appointment.detail.AppointmentDetailActivity;
import com.qs.user.R;
import com.qs.user.UserTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each tab lists the user's appointments of its statuses; a row opens its details; none shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest extends UserTest {

    @Test
    public void eachTabListsItsStatuses() {
        meTab("13800000001", "123456").tap("rlOrder");
        // The screen text shows fewer rows than the adapter holds, so the adapter count is what
        // checks all six.
        assertEquals(Arrays.asList("待支付", "待确认"), statuses());
        Fragment all = ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments().get(0);
        assertEquals(6, ((RecyclerView) all.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Each row holds a tab index followed by the statuses its list must show. The completed
        // tab expects two completed rows. Each tab is switched by clicking its title view.
        String[][] tabs = {{"1", "待支付"}, {"2", "待会诊"}, {"3", "已完成", "已完成"}, {"4", "已取消"}};
        for (String[] tab : tabs) {
            ((SlidingTabLayout) phone.current().findViewById(R.id.slidingTabLayout)).getTitleView(Integer.parseInt(tab[0])).performClick();
            // idle lets the newly chosen tab finish loading before the screen text is read.
            phone.idle();
            // The tab's first status doubles as the failure message.
            assertEquals(tab[1], Arrays.asList(tab).subList(1, tab.length), statuses());
        }

        // The doctor name tapped belongs to a row on the last tab shown, and it opens that
        // appointment's details.
        phone.tap("tvDoctorName");
        assertEquals(AppointmentDetailActivity.class, phone.current().getClass());

        meTab("13800000002", "654321").tap("rlOrder");
        assertTrue(phone.screen(), shows("tvContent: 暂无数据") && statuses().isEmpty());
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsStatus() {
        // Recreating the activity rebuilds its fragments, so tab 1 must still list only its own
        // status afterwards.
        meTab("13800000001", "123456").tap("rlOrder").current().recreate();
        phone.idle();
        ((SlidingTabLayout) phone.current().findViewById(R.id.slidingTabLayout)).getTitleView(1).performClick();
        phone.idle();
        assertEquals(Arrays.asList("待支付"), statuses());
    }

    private List<String> statuses() {
        List<String> out = new ArrayList<>();
        // (?m) makes ^ and $ match at each line, so each status is captured on its own.
        Matcher m = Pattern.compile("(?m)^tvStatus: (.*)$").matcher(phone.screen());
        while (m.find()) {
            out.add(m.group(1));
        }
        return out;
    }
}
