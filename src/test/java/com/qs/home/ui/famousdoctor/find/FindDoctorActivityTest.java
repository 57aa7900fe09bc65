/*
 * Searches doctors from the home tab's search box, by illness and by name, and checks the empty
 * view when nothing matches. It also pages through all doctors from the find-doctor entry.
 */
package com.qs.home.ui.famousdoctor.find;

import android.support.v7.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.ui.famousdoctor.HomeTabTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Searching doctors by illness or name from the home tab, and paging through them. */
public class FindDoctorActivityTest extends HomeTabTest {
    @Test
    public void searchesByIllnessThenByNameAndShowsTheEmptyViewForNoMatch() {
        phone.type("etSearch", "胃炎").tap("tvSearch");
        assertEquals(FindDoctorActivity.class, phone.current().getClass());
        String screen = phone.screen();
        // startsWith fixes the order: the title, then the box keeping the query, the button, and
        // 李华 as the first result.
        assertTrue(screen, screen.startsWith("tvTitleCenter: 找名医\netSearch: 胃炎\ntvSearch: 搜索\ntvName: 李华\n"));
        // Eight doctors match 胃炎, and the empty label must be absent.
        assertEquals(8, list().getAdapter().getItemCount());
        assertFalse(screen.contains("暂无数据"));

        phone.type("etSearch", "张明").tap("tvSearch");
        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(phone.screen().contains("tvName: 张明\ntvHospital: 北京协和医院 心血管内科"));

        // A query that matches no doctor empties the adapter and shows tvNoData.
        phone.type("etSearch", "无此医生").tap("tvSearch");
        assertEquals(0, list().getAdapter().getItemCount());
        assertTrue(phone.screen().contains("tvNoData: 暂无数据"));
    }

    @Test
    public void findDoctorPagesThroughAllDoctors() {
        phone.tap("找名医");
        assertEquals(10, list().getAdapter().getItemCount());
        // Scrolling to the tenth item loads the next page: 10 plus the remaining 3.
        list().smoothScrollToPosition(9);
        phone.waitMs(1000);
        assertEquals(13, list().getAdapter().getItemCount());
    }

    private RecyclerView list() {
        return phone.current().findViewById(R.id.recyclerView);
    }
}
