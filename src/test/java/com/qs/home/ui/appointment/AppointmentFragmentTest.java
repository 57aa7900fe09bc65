/*
 * Robolectric tests of the appointment tab, run on a 2000dp-tall screen so that the list lays out
 * every row. One test reads each row's status text and colour and follows the consult button to
 * the doctor list. The other logs in as a second account and checks the permission prompt and the
 * real-name prompt on both buttons. Each test uses a fresh Phone, which is closed afterwards.
 */
package com.qs.home.ui.appointment;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.appointment.selectdoctor.SelectDoctorActivity;
import com.qs.main.Session;
import com.qs.main.ui.MainActivity;
import com.qs.user.ui.identityauth.realnameauth.RealnameAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The appointment tab's list and its consult and diagnose buttons. A tall screen shows all. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppointmentFragmentTest {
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
    public void listsTheUsersAppointmentsWithStatusTextsAndColours() {
        Session.logIn("13800000001", "123456");
        phone.launch().waitMs(1600).tap("tabAppointment");

        // Only laid-out rows are children of a RecyclerView, which is why the tall-screen
        // qualifier matters: a shorter screen could yield fewer than six statuses.
        RecyclerView list = tab().findViewById(R.id.recyclerView);
        List<String> statuses = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.tvStatus);
            statuses.add(status.getText().toString());
            colours.add(status.getCurrentTextColor());
        }
        // Statuses and colours are paired by index. The last two rows share one status text and so
        // share #1A1A1A, while every other status has its own colour.
        assertEquals(Arrays.asList("待支付", "待确认", "待会诊", "已取消", "已完成", "已完成"), statuses);
        assertEquals(Arrays.asList(Color.parseColor("#FF4B4B"), Color.parseColor("#229F8E"), Color.parseColor("#F83A3A"),
                Color.parseColor("#A5A5A5"), Color.parseColor("#1A1A1A"), Color.parseColor("#1A1A1A")), colours);
        String screen = phone.screen();
        // LocalDate prints as yyyy-MM-dd, so the expected appointment time is built from
        // tomorrow's date instead of being fixed.
        assertTrue(screen, screen.contains("tvDoctorName: 刘洋\ntvType: 远程会诊\ntvContent: 预约时间：" + LocalDate.now().plusDays(1)));

        phone.tap("立即咨询").tap("tvSubmit");
        assertEquals(SelectDoctorActivity.class, phone.current().getClass());
    }

    @Test
    public void consultAndDiagnoseAskForPermissionsThenForRealNameAuthentication() {
        Session.logIn("13800000002", "654321");
        phone.launch().waitMs(1600).tap("tabAppointment");

        phone.tap("立即咨询");
        assertTrue(phone.dump().contains("获取拍照与存储提示"));
        phone.tap("tvSubmit");
        assertTrue(phone.dump().contains("预约前需要先完成实名认证"));
        phone.tap("去认证");
        assertEquals(RealnameAuthActivity.class, phone.current().getClass());

        phone.back().tap("立即诊疗");
        // The permission notice from the first button is not shown again, so this button goes
        // straight to the service-type choice.
        assertTrue("permission notice shown once", phone.dump().contains("请选择服务类型"));
        phone.tap("视频会诊");
        assertTrue(phone.dump().contains("预约前需要先完成实名认证"));
        phone.tap("取消");
        assertEquals(MainActivity.class, phone.current().getClass());
    }

    /**
     * Finds the AppointmentFragment among the current activity's support fragments and returns its
     * root view, or null when none is attached.
     */
    private View tab() {
        for (Fragment tab : ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (tab instanceof AppointmentFragment) {
                return tab.getView();
            }
        }
        return null;
    }
}
