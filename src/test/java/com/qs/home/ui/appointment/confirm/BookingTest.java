/*
 * Robolectric tests of booking a consultation, logging in before each test. tearDown resets
 * Billing to unpaid, so a paid flag set by one test does not carry into the next. Both tests reach
 * the doctor list and then share pickSlotAndPatient. The unpaid path stops at the checkstand and
 * finds the booking heading the tab's list. The paid path sets Billing.setPaid(true) before launch
 * and goes on to case upload and the completed screen, then checks the stored images through
 * ApiService.
 */
package com.qs.home.ui.appointment.confirm;

import android.os.Environment;
import android.widget.ImageView;

import com.qs.base.utils.RetrofitClient;

import com.qs.home.R;
import com.qs.home.service.ApiService;
import com.qs.home.ui.appointment.complete.CompletedActivity;
import com.qs.home.ui.appointment.selectpatient.SelectPatientActivity;
import com.qs.home.ui.appointment.upload.CaseUploadActivity;
import com.qs.main.Session;
import com.qs.main.ui.MainActivity;
import com.qs.payment.billing.Billing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import device.Phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Booking a consultation up to the checkstand, unpaid and (set by the test) paid, then the case with its images. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        Session.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        Billing.setPaid(false);
        phone.close();
    }

    /** From the doctor list: the last day shown, its morning, the 09:30 slot, the user as patient. */
    private void pickSlotAndPatient() {
        // Each tap has to land on what the previous one opened; the assertion below confirms that
        // tvSubmit reached the patient picker.
        phone.tap("张明").tap("tvAM").tap("09:30-10:00").tap("tvSubmit");
        assertEquals(SelectPatientActivity.class, phone.current().getClass());
        phone.tap("tvNextStep");
    }

    @Test
    public void aBookingFromTheAppointmentTabStaysUnpaid() {
        phone.launch().waitMs(1600).tap("tabAppointment").tap("立即咨询").tap("tvSubmit");
        pickSlotAndPatient();
        String screen = phone.screen();
        // The price is 200 and the amount to pay is 180, a difference of 20 that shows between
        // tvMoney and tvPayMoney.
        assertTrue(screen, screen.contains("tvType: 远程咨询") && screen.contains("tvPatientName: 王小明")
                && screen.contains("tvMoney: ¥200") && screen.contains("tvPayMoney: ¥180"));

        phone.tap("tvPay").tap("tvSubmit");
        assertEquals("请选择支付方式", phone.newToast());
        phone.tap("rlAlipay").tap("tvSubmit");
        // With Billing unpaid the payment does not complete, and ConfirmAppointmentActivity stays
        // on top.
        assertEquals("支付未完成", phone.newToast());
        assertEquals(ConfirmAppointmentActivity.class, phone.current().getClass());

        // Four back steps return to MainActivity, whose screen text starts with the tab's three
        // headings and then the new booking's row.
        phone.back().back().back().back();
        assertEquals(MainActivity.class, phone.current().getClass());
        assertTrue(phone.screen().startsWith("立即咨询\n立即诊疗\n我的预约\ntvStatus: 待支付\ntvDoctorName: 张明\ntvType: 远程咨询\n"));
    }

    @Test
    public void aPaidBookingGoesOnToTheCaseAndTheCompletedScreen() throws Exception {
        Billing.setPaid(true);
        phone.launch().waitMs(1600);
        // Opening the doctor list by route with mServerType=1 skips the tab buttons used in the
        // other test.
        phone.open("/Home/HomeSelectDoctor", "mServerType=1");
        pickSlotAndPatient();
        phone.tap("tvPay").tap("rlWeixin").tap("tvSubmit");
        assertEquals(CaseUploadActivity.class, phone.current().getClass());

        phone.tap("tvSubmit");
        assertEquals("请描述自己当前身体症状", phone.newToast());
        // Two photos are picked, and the 500 ms wait comes before checking that both rows show the
        // upload status.
        phone.tap("fiv").pick("photo1.png", "photo2.png").waitMs(500);
        assertTrue(phone.screen(), phone.screen().contains("tvUploadStatus: 上传成功\ntvUploadStatus: 上传成功\n"));
        phone.type("etContent", "胸闷三天").tap("tvSubmit");
        assertEquals(CompletedActivity.class, phone.current().getClass());
        // The first row of plan page 1 is taken as this booking; its second image must equal
        // photo2.png, the second file picked.
        List<String> images = RetrofitClient.getInstance().create(ApiService.class).postPlanIndex("", "1", "1")
                .blockingFirst().getData().getRows().get(0).getShow_images();
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo2.png");
        assertEquals(2, images.size());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(images.get(1)).openStream().readAllBytes());
        assertNotNull(((ImageView) phone.current().findViewById(R.id.ivQR)).getDrawable());
        phone.tap("tvBack");
        assertEquals(MainActivity.class, phone.current().getClass());
    }
}
