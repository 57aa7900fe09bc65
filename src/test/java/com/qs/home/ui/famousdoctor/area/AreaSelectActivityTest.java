/*
 * Picks regions from the home tab and from the booking doctor picker. It checks the region entries
 * and the doctors left after filtering. texts() turns the screen text into the values of one id,
 * in order.
 */
package com.qs.home.ui.famousdoctor.area;

import com.qs.home.ui.famousdoctor.HomeTabTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The region picker over the stand-in's regions, from the home tab and from booking. A tall screen shows all. */
@Config(qualifiers = "h3000dp")
public class AreaSelectActivityTest extends HomeTabTest {
    @Test
    public void aCityFiltersTheHomeListAndAllShowsEveryDoctorAgain() {
        phone.tap("tvArea");
        // Tapping a province replaces the single trailing 全部 entry with that province's cities.
        assertEquals(Arrays.asList("全部", "北京市", "上海市", "广东省", "全部"), texts("tvAreaName"));
        phone.tap("广东省");
        assertEquals(Arrays.asList("全部", "北京市", "上海市", "广东省", "广州市", "深圳市"), texts("tvAreaName"));

        phone.tap("深圳市").waitMs(300);
        assertTrue(phone.screen().contains("tvArea: 深圳市"));
        assertEquals(Arrays.asList("陈静", "周杰"), texts("tvName"));

        phone.tap("tvArea").tap("全部").waitMs(300);
        assertTrue(phone.screen().contains("tvArea: 全部"));
        // tvRate lines are counted, one per row, to show that all ten doctors of the first page
        // are back.
        assertEquals(10, texts("tvRate").size());
    }

    @Test
    public void fromBookingTheRegionFiltersTheDoctorsToChooseFrom() {
        phone.open("/Home/HomeSelectDoctor", "mServerType=1").tap("tvArea").tap("上海市").tap("上海市").waitMs(300);
        assertTrue(phone.screen().contains("tvArea: 上海市"));
        assertEquals(Arrays.asList("李华", "刘洋", "陈静", "吴敏", "郑涛"), texts("tvDoctorName"));
    }

    /** The texts of the views with this id name on the screen, in order. */
    private List<String> texts(String idName) {
        // The prefix includes ": ", so an id that is only the start of a longer id does not match.
        // substring then drops the id and those two characters.
        return Arrays.stream(phone.screen().split("\n")).filter(l -> l.startsWith(idName + ": "))
                .map(l -> l.substring(idName.length() + 2)).collect(Collectors.toList());
    }
}
