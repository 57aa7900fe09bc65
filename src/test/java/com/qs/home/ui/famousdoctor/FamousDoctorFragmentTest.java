/*
 * Runs on the home tab after HomeTabTest's logged-in launch. It checks the department strip and
 * the recommended doctors. It pages the doctor list by scrolling to its end and resets it with a
 * pull-to-refresh. It also narrows the list with the service, department and region filters.
 * doctors() reads only laid-out children, so the filter test asks for a tall screen. pullDown
 * sends its gesture to the window's decor view, so it travels down the hierarchy as a real touch
 * would.
 */
package com.qs.home.ui.famousdoctor;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.qs.home.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab's doctors, their paging and filters. */
public class FamousDoctorFragmentTest extends HomeTabTest {
    @Test
    public void homeListsDepartmentsRecommendedDoctorsAndPagesThroughTheDoctors() {
        String screen = phone.screen();
        assertTrue(screen, screen.contains("tvDepartment: 内科\ntvDepartment: 外科\ntvDepartment: 儿科"));
        assertTrue(screen, screen.contains("专家推荐\ntvName: 张明\ntvTitle: 主任医师\ntvHospital: 北京协和医院\ntvName: 李华"));
        // The first page holds 10 doctors. Scrolling to its last item loads the remaining 3, and a
        // refresh drops back to the first page.
        assertEquals(10, list().getAdapter().getItemCount());

        list().smoothScrollToPosition(9);
        phone.waitMs(1000);
        assertEquals(13, list().getAdapter().getItemCount());
        list().scrollToPosition(0);
        pullDown(phone.current().findViewById(R.id.refreshLayout));
        assertEquals(10, list().getAdapter().getItemCount());
    }

    /** A tall screen shows a whole page of doctors. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void theServiceDepartmentAndRegionFiltersNarrowTheList() {
        phone.tap("tvHospitalize").tap("远程咨询").tap("tvSubmit");
        assertTrue(phone.screen().contains("tvHospitalize: 远程咨询"));
        // Two rows share the name 陈静, so the list is compared in order with its duplicates.
        assertEquals(Arrays.asList("张明", "李华", "赵强", "陈静", "刘洋", "王芳", "陈静", "刘伟", "孙丽", "周杰"), doctors());
        phone.tap("tvHospitalize").tap("tvSubmit");
        // Opening the picker and confirming without a choice keeps 远程咨询 instead of resetting it.
        assertTrue("confirming without a tap keeps the choice", phone.screen().contains("tvHospitalize: 远程咨询"));

        phone.tap("llDepartment").tap("内科").tap("心血管内科").waitMs(300);
        assertEquals(Arrays.asList("张明", "王芳", "郑涛"), doctors());

        // The province is tapped first, then the city of the same name under it.
        phone.tap("tvArea").tap("上海市").tap("上海市").waitMs(300);
        assertTrue(phone.screen().contains("tvArea: 上海市"));
        assertEquals(Arrays.asList("郑涛"), doctors());
    }

    private RecyclerView list() {
        return phone.current().findViewById(R.id.recyclerView);
    }

    private List<String> doctors() {
        List<String> names = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    /** Drags a finger down from the top of the view and lets go, as a user does to refresh. */
    private void pullDown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = phone.current().getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // The press starts 10px below the view's top edge at its horizontal centre, in window
        // coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 10;
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 30px, 16ms apart, pull 300px down; the up event at +300 ends where the last
        // move was.
        for (int step = 1; step <= 10; step++) {
            phone.waitMs(16);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + 30 * step, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 300, 0));
        // Gives the refresh time to run and the list time to reload before the count is read.
        phone.waitMs(1500);
    }
}
