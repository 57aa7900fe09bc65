/*
 * Checks the notice list and the me tab's dot. Each row is read as its title plus a read or unread
 * state taken from its dot. Opening a notice marks it read for the logged-in user only, and the
 * tab's dot hides once no notice is unread. Another account still sees all three notices unread.
 */
package com.qs.user.ui.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qs.user.R;
import com.qs.user.UserTest;
import com.qs.user.ui.message.detail.MsgDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's notices, newest first with their unread dots; opening one reads it, and the me tab's dot follows. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends UserTest {

    @Test
    public void openingANoticeReadsItForThisUserOnly() {
        meTab("13800000001", "123456");
        // This account starts with two unread notices, so the tab's dot shows.
        assertEquals(View.VISIBLE, dot());
        phone.tap("rlMessage");
        assertEquals(Arrays.asList("系统维护通知 unread", "预约提醒 unread", "欢迎使用 read"), rows());

        phone.tap("预约提醒");
        assertEquals(MsgDetailActivity.class, phone.current().getClass());
        assertTrue(phone.screen(), shows("tvTitle: 预约提醒\ntvTime: 2024-01-10 09:00:00\ntvContent: 您预约的会诊即将开始"));
        // Two backs return to the me tab, and reopening the list loads the read state again.
        phone.back().back().tap("rlMessage");
        assertEquals(Arrays.asList("系统维护通知 unread", "预约提醒 read", "欢迎使用 read"), rows());

        phone.tap("系统维护通知").back().back();
        // A hidden dot is expected as INVISIBLE rather than GONE.
        assertEquals("no unread notice left", View.INVISIBLE, dot());
        phone.tap("rlMessage");
        assertEquals(Arrays.asList("系统维护通知 read", "预约提醒 read", "欢迎使用 read"), rows());
        // Logging in as the second account: reads made by the first must not carry over.
        meTab("13800000002", "654321").tap("rlMessage");
        assertEquals(Arrays.asList("系统维护通知 unread", "预约提醒 unread", "欢迎使用 unread"), rows());
    }

    private int dot() {
        return phone.current().findViewById(R.id.viewMessageDot).getVisibility();
    }

    /**
     * Only rows laid out as child views are read, so every expected row must be on screen. Each
     * row yields "title read" or "title unread" from viewUnread's visibility.
     */
    private List<String> rows() {
        RecyclerView list = phone.current().findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvTitle)).getText()
                    + (row.findViewById(R.id.viewUnread).getVisibility() == View.VISIBLE ? " unread" : " read"));
        }
        return rows;
    }
}
