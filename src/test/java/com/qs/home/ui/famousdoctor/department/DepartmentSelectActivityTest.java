/*
 * Starts from the home tab's department strip, which opens the department picker with that
 * department checked. It checks the sub-departments, the doctor search a sub-department opens,
 * that this filter survives recreation, and the picker's search. Checked state is read from text
 * colour: titles() keeps a title only when its colour equals the green resource. The tall screen
 * makes every row a laid-out child.
 */
package com.qs.home.ui.famousdoctor.department;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.famousdoctor.HomeTabTest;
import com.qs.home.ui.famousdoctor.find.FindDoctorActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The department picker, opened from the home tab's department strip, and its search. */
@Config(qualifiers = "h3000dp")
public class DepartmentSelectActivityTest extends HomeTabTest {
    @Test
    public void aDepartmentOfTheStripOpensTheDoctorSearchOfItsSubDepartment() {
        phone.tap("外科");
        assertEquals(Arrays.asList("外科"), checked(R.id.rvLeft));
        assertEquals(Arrays.asList("骨科", "神经外科"), titles(R.id.rvRight, false));

        phone.tap("骨科").waitMs(300);
        assertEquals(FindDoctorActivity.class, phone.current().getClass());
        String screen = phone.screen();
        assertTrue(screen, screen.contains("tvName: 王芳\ntvHospital: 中山大学附属第一医院 骨科"));
        assertTrue(screen, screen.contains("tvName: 刘伟\ntvHospital: 中山大学附属第一医院 骨科"));
        // The adapter count, not the child count, gives the total of two 骨科 doctors.
        assertEquals(2, ((RecyclerView) phone.current().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // After recreate, searching again must still give 骨科's two doctors, so the sub-department
        // survives the rebuilt activity.
        phone.current().recreate();
        phone.tap("tvSearch");
        assertEquals("still 骨科 alone", 2, ((RecyclerView) phone.current().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theSearchChecksAMatchingSubDepartmentFirstThenADepartment() {
        phone.tap("内科");
        // 神经 matches a sub-department of 外科, so the search moves the left check from 内科 to 外科 and
        // checks 神经外科.
        phone.type("etSearch", "神经").tap("tvSearch").waitMs(300);
        assertEquals(Arrays.asList("外科"), checked(R.id.rvLeft));
        assertEquals(Arrays.asList("神经外科"), checked(R.id.rvRight));

        // 儿科 matches only a department. It is checked on the left, its sub-department is listed,
        // and no right row is checked.
        phone.type("etSearch", "儿科").tap("tvSearch").waitMs(300);
        assertEquals(Arrays.asList("儿科"), checked(R.id.rvLeft));
        assertEquals(Arrays.asList("小儿内科"), titles(R.id.rvRight, false));
        assertEquals(Arrays.asList(), checked(R.id.rvRight));
    }

    private List<String> checked(int list) {
        return titles(list, true);
    }

    /** The titles in the list, or only those shown as checked (green). */
    private List<String> titles(int list, boolean onlyChecked) {
        // Colours are compared as exact ints, so any other shade counts as unchecked.
        int green = phone.current().getResources().getColor(R.color.viewBgColorGreen229F8E);
        RecyclerView rows = phone.current().findViewById(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tvTitle);
            if (!onlyChecked || title.getCurrentTextColor() == green) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
