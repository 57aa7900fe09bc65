/*
 * Robolectric test that logs in before each test, opens the patient picker by route and adds a
 * patient. It fills the form one field per step, and after each save it asserts the toast for the
 * first field still missing. After the success toast it checks that the picker is back and that
 * the new row shows a masked phone. It also checks that the avatar served through the patient list
 * matches the gallery file byte for byte.
 */
package com.qs.home.ui.appointment.addpatient;

import android.os.Environment;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.PatientEntity;
import com.qs.home.service.ApiService;
import com.qs.home.ui.appointment.selectpatient.SelectPatientActivity;
import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;

import device.Phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new patient with an avatar from the gallery, each field checked in turn, then listed to choose from. */
@RunWith(RobolectricTestRunner.class)
public class AddPatientActivityTest {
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
    public void eachCheckThenTheListShowsTheNewPatient() throws Exception {
        phone.open("/Home/HomeSelectPatient").tap("添加就诊人");
        phone.tap("ivAvatar").tap("从相册选择").pick("photo3.png");
        phone.tap("tvSave");
        assertEquals("请填写真实姓名", phone.newToast());
        phone.type("etTruename", "王小红").tap("tvSave");
        assertEquals("请选择性别", phone.newToast());
        phone.tap("tvGender").tap("女").tap("tvSave");
        assertEquals("请选择出生日期", phone.newToast());
        // Confirming the date picker unchanged keeps today's date, which the form check below
        // expects.
        phone.tap("tvBirthday").tap("确定").tap("tvSave");
        assertEquals("请选择成员关系", phone.newToast());
        phone.tap("tvRelation").tap("确定").type("etPhone", "13900000009");
        String form = phone.screen();
        assertTrue(form, form.contains("tvGender: 女\n") && form.contains("tvBirthday: " + LocalDate.now() + "\n")
                && form.contains("tvRelation: 配偶\n"));
        phone.tap("tvSave");
        assertEquals("添加成功", phone.newToast());

        assertEquals(SelectPatientActivity.class, phone.current().getClass());
        String list = phone.waitMs(500).screen();
        assertTrue(list, list.contains("tvName: 王小红\ntvPhone: 139****0009\n"));
        PatientEntity added = null;
        // Fetches the patient list straight from ApiService and keeps the last entry with the new
        // name. If there is no such entry, added stays null and the avatar check below fails with
        // a NullPointerException.
        for (PatientEntity p : RetrofitClient.getInstance().create(ApiService.class).postPatientIndex("").blockingFirst().getData()) {
            added = "王小红".equals(p.getTruename()) ? p : added;
        }
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo3.png");
        // The uploaded avatar is compared with the picked file in the public Pictures directory.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(added.getShow_avatar()).openStream().readAllBytes());
    }
}
