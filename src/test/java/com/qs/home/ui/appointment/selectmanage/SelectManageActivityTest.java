/*
 * Robolectric test, logging in before each test, of choosing a managing doctor. An empty code and
 * an unknown code each get a toast. A code confirmed on the ZXing screen fills etCode and leads on
 * to SelectDoctorActivity. Reopening the screen lists the history, and choosing an entry there
 * also leads on.
 */
package com.qs.home.ui.appointment.selectmanage;

import com.qs.base.simple.zxing.ZXingActivity;
import com.qs.home.ui.appointment.selectdoctor.SelectDoctorActivity;
import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The managing doctor, by typed or scanned code or from the history. */
@RunWith(RobolectricTestRunner.class)
public class SelectManageActivityTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        Session.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void codeScanAndHistoryEachLeadToTheDoctorList() {
        phone.open("/Home/HomeSelectManage").tap("tvNextStep");
        assertEquals("请输入经管医生编码或选择历史医生", phone.newToast());
        phone.type("etCode", "HD9999").tap("tvNextStep");
        assertEquals("未找到该经管医生，请核对编码", phone.newToast());

        phone.tap("llQRScan");
        assertEquals(ZXingActivity.class, phone.current().getClass());
        // The code is typed on the scan screen and confirmed, not scanned, and it comes back into
        // etCode.
        phone.type("etCode", "HD1002").tap("btnConfirm");
        assertTrue(phone.screen().contains("etCode: HD1002"));
        phone.tap("tvNextStep");
        assertEquals(SelectDoctorActivity.class, phone.current().getClass());

        phone.back().back().open("/Home/HomeSelectManage");
        String history = phone.screen();
        // History rows appear in order with a name line and a department line; tapping a name
        // selects that doctor before tvNextStep.
        assertTrue(history, history.contains("tvName: 吴医生\ntvDepartment: 徐汇区中心医院 内科\ntvName: 周医生"));
        phone.tap("周医生").tap("tvNextStep");
        assertEquals(SelectDoctorActivity.class, phone.current().getClass());
    }
}
