/*
 * Exercises the identity form's second step. The region picker is stepped through its province,
 * city and district levels, including a district past the third position and a return to the
 * province level through its tab. The form's refusals fire one per submit in a fixed order, after
 * the three ID photos are checked on the first step. When the step is opened directly with no
 * photos, submit is still refused. A successful submit returns to the main screen showing the user
 * as verified, and booking then goes straight to doctor selection.
 */
package com.qs.user.ui.identityauth;

import com.qs.home.ui.appointment.selectdoctor.SelectDoctorActivity;
import com.qs.main.ui.MainActivity;
import com.qs.user.UserTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The identity check's second step: the identity form, its region picker and its checks; afterwards the user is verified. */
@RunWith(RobolectricTestRunner.class)
public class SubmitAuditActivityTest extends UserTest {
    @Test
    public void theRegionPickerStepsThroughEachLevelOfAnyLength() {
        meTab("13800000002", "654321");
        phone.open("/user/Auth_SubmitAudit").tap("tvArea");
        // Beijing's fourth district lies past the end of the three-province list.
        phone.tap("北京市").tap("北京市").tap("海淀区");
        assertTrue(phone.screen(), shows("tvArea: 北京市 北京市 海淀区"));

        // Tapping tvProvince after picking a province returns to the province level, whose rows
        // show as tv_content lines.
        phone.tap("tvArea").tap("广东省").tap("tvProvince");
        assertTrue(phone.screen(), shows("tv_content: 上海市"));
        phone.tap("上海市").tap("上海市").tap("徐汇区");
        assertTrue(phone.screen(), shows("tvArea: 上海市 上海市 徐汇区"));
        // Choosing a district closes the picker, so no list rows remain on screen.
        assertFalse(shows("tv_content"));
    }

    @Test
    public void eachCheckInTurnThenTheUserIsVerifiedAndMayBook() throws Exception {
        meTab("13800000002", "654321").tap("rlRealnameAuth");
        // Each pair holds a photo view and the toast shown while it is still empty. Next is tapped
        // before each photo is filled, so every refusal names the first photo still missing.
        String[][] photos = {{"ivIdCardFront", "请上传正面照(头像)"}, {"ivIdCardVerso", "请上传反面照(国徽)"}, {"ivIdCardHandheld", "请上传手持证件照"}};
        for (String[] photo : photos) {
            phone.tap("btnNextStep");
            assertEquals(photo[1], phone.newToast());
            phone.tap(photo[0]).tap("从相册选择").pick("photo1.png");
        }
        phone.tap("btnNextStep");
        // Each row holds a field, the value entered after its refusal, and the expected toast,
        // with null meaning the region is chosen through the picker. The ID field first gets a
        // 14-character value, which clears the empty check. The final row's format refusal then
        // fires on that value before the 18-character number replaces it.
        String[][] steps = {{"etName", "张三", "请填写真实姓名"}, {"etIdCard", "11010119900101", "请输入证件号码"},
                {"tvArea", null, "请选择地区"}, {"etDetailAddress", "天河路1号", "请输入详情地址"}, {"etIdCard", "11010519850312451X", "请输入正确的身份证号码"}};
        for (String[] step : steps) {
            phone.tap("btnSubmit");
            assertEquals(step[2], phone.newToast());
            if (step[1] == null) {
                phone.tap("tvArea").tap("广东省").tap("广州市").tap("天河区");
            } else {
                phone.type(step[0], step[1]);
            }
        }
        phone.tap("btnSubmit");
        assertEquals("提交成功", phone.newToast());
        assertEquals("back where the user came from", MainActivity.class, phone.current().getClass());
        assertTrue(shows("tvName: 张三") && shows("tvAuthStatus: 已实名认证"));

        // With the user verified, booking from the appointment tab reaches doctor selection
        // without any prompt.
        phone.tap("tabAppointment").tap("立即咨询").tap("tvSubmit");
        assertEquals("no real-name popup", SelectDoctorActivity.class, phone.current().getClass());
    }

    @Test
    public void theBackendRefusesMissingPhotos() {
        meTab("13800000002", "654321");
        // The route is opened directly, skipping the photo step. Every field on this form is
        // filled, so the only thing left to refuse is the missing front photo.
        phone.open("/user/Auth_SubmitAudit").type("etName", "张三").type("etIdCard", "11010519850312451X")
                .tap("tvArea").tap("广东省").tap("广州市").tap("天河区").type("etDetailAddress", "天河路1号").tap("btnSubmit");
        assertEquals("请上传正面照(头像)", phone.newToast());
    }
}
