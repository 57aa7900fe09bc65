/*
 * Covers sending feedback from the me tab, including the refusal of empty text and the return to
 * the main screen. It also covers the history opened by the title bar's right button. Entries show
 * their text and a timestamp, only the logged-in user's entries are listed, the newest come first,
 * and ten fill a page while loading more brings in the rest.
 */
package com.qs.user.ui.feedback;

import android.support.v7.widget.RecyclerView;

import com.qs.base.utils.RetrofitClient;
import com.qs.main.Session;
import com.qs.main.ui.MainActivity;
import com.qs.user.R;
import com.qs.user.UserTest;
import com.qs.user.service.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sending feedback, and the history of what this user sent, page by page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends UserTest {

    @Test
    public void sentFeedbackShowsInTheHistory() {
        meTab("13800000002", "654321").tap("rlFeedback").tap("btnSubmit");
        assertEquals("请输入您的反馈内容", phone.newToast());

        // The plus sign in this text has to be escaped as \+ in the pattern checked below.
        phone.type("etFeedback", "希望增加夜间门诊+周末门诊").tap("btnSubmit");
        assertEquals("提交成功", phone.newToast());
        assertEquals(MainActivity.class, phone.current().getClass());

        phone.tap("rlFeedback").tap("tvTitleRight");
        // (?s) lets .* cross line breaks, since the screen text holds one "id: text" line per
        // view. The timestamp must have the form yyyy-MM-dd HH:mm:ss.
        assertTrue(phone.screen(), phone.screen().matches("(?s).*tvContent: 希望增加夜间门诊\\+周末门诊\ntvTime: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n.*"));
    }

    @Test
    public void theHistoryListsOnlyTheUsersOwnAndLoadsMorePages() {
        // This entry is sent by another account and must not appear in the later history.
        meTab("13800000001", "123456").tap("rlFeedback").type("etFeedback", "别人的反馈").tap("btnSubmit");
        Session.logIn("13800000002", "654321");
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // Twelve posts are sent through the API under the second login, so ten fill the first page
        // and two remain. blockingFirst waits for each post, which keeps their order fixed.
        for (int i = 1; i <= 12; i++) {
            api.postFeedback("反馈" + i).blockingFirst();
        }
        phone.tap("rlFeedback").tap("tvTitleRight");
        RecyclerView list = phone.current().findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // The last post must be among the ten newest that make up the first page.
        assertTrue("newest first", shows("tvContent: 反馈12\n"));

        ((SmartRefreshLayout) phone.current().findViewById(R.id.refreshLayout)).autoLoadMore();
        // The wait lets the load started on the refresh layout finish, after which the list holds
        // 10 + 2 = 12 rows.
        phone.waitMs(1000);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
