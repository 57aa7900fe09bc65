/*
 * Walks the finished-consultation list for several users, opening the results of each consultation
 * type and the prescription, check and inspection documents they link to. The first test switches
 * from the default tab to the remote tab. The second recreates the activity first, so the remote
 * tab's type must survive recreation. The third uses a user whose finished consultation has no
 * result. assertNull on text() marks document links that must not be shown.
 */
package com.qs.home.ui.diagnose.result;

import com.qs.home.ui.diagnose.consultresult.ConsultResultActivity;
import com.qs.home.ui.diagnose.facediagnose.FaceDiagnoseResultActivity;
import com.qs.main.Session;
import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Finished consultations by type, their results and the documents of each type. */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseResultActivityTest extends SignTest {

    @Test
    public void aResultOpensItsDocumentsByType() {
        Session.logIn("13800000001", "123456");
        phone.launch().waitMs(1600).tap("tabDiagnose").tap("tvDiagnoseResult").tap("tvResultStatus");
        assertEquals(ConsultResultActivity.class, phone.current().getClass());
        assertEquals("诊断结果：考虑为心肌缺血，建议复查心电图。", text("tvResultNote"));
        assertNull("no inspection sheet", text("tvInspectionSheet"));

        phone.tap("tvPrescription");
        assertEquals("处方单", text("tvTitleCenter"));
        assertEquals("阿司匹林肠溶片", text("tvTitle"));
        // The prescription date is five days before today, printed as yyyy-MM-dd followed by the
        // time 09:30.
        assertEquals(LocalDate.now().minusDays(5) + " 09:30", text("tvDate"));
        phone.back().tap("tvCheck");
        assertEquals("心电图", text("tvTitle"));

        // Two backs return to the result list before the remote tab is chosen.
        phone.back().back().tap("远程会诊").tap("tvResultStatus");
        assertEquals(FaceDiagnoseResultActivity.class, phone.current().getClass());
        assertEquals("性别：女", text("tvSex"));
        assertNull("no check sheet", text("tvCheck"));
        phone.tap("tvInspectionSheet");
        assertEquals("检验单", text("tvTitleCenter"));
        assertEquals("血常规", text("tvTitle"));
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsType() {
        Session.logIn("13800000001", "123456");
        // recreate() rebuilds the activity, and idle lets the new instance finish loading before
        // the taps.
        phone.open("/Home/HomeDiagnoseResult").current().recreate();
        phone.idle();
        phone.tap("远程会诊").tap("tvResultStatus");
        assertEquals(FaceDiagnoseResultActivity.class, phone.current().getClass());
    }

    @Test
    public void aFinishedConsultationWithoutResultOnlySaysToWait() {
        Session.logIn("13800000003", "333333");
        phone.open("/Home/HomeDiagnoseResult").tap("tvResultStatus");
        // Tapping the status keeps the user on the list, because no result screen opens.
        assertEquals(DiagnoseResultActivity.class, phone.current().getClass());
        assertEquals("诊断结束，请等待诊断结果", text("tvResultStatus"));

        phone.tap("远程会诊");
        assertEquals("暂无数据", text("tvContent"));
    }
}
