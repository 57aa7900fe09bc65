/*
 * Tests the About screen, opened by its route over the splash with the second account logged in.
 * Closing the account deletes it on the backend and logs out, so the same credentials stop
 * working. A sid whose account is gone also logs out, while an unknown sid only gets a toast. The
 * cache size adds up the internal and external cache folders, and the version rows follow the
 * version that phone.backend().setVersion offers.
 */
package com.qs.setting.ui.aboutus;

import android.content.Context;

import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.Session;
import com.qs.main.ui.commonweb.CommonWebViewActivity;
import com.qs.setting.ui.version.VersionInfoActivity;
import com.qs.sign.ui.introduce.IntroduceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import device.Phone;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Closing the account, clearing the cache, the version and the platform introduction. */
@RunWith(RobolectricTestRunner.class)
public class AboutUSActivityTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** Logged in, the About screen opened by its route over the splash (the main screen's own calls stay out). */
    private void toAbout() {
        Session.logIn("13800000002", "654321");
        // With the flag false, the splash stops at its agreement popup and never moves on, which
        // leaves the route free to open About on top.
        SPUtils.getInstance().put("key_show_agreement", false);
        phone.launch().open("/setting/SettingAboutUS");
    }

    @Test
    public void closingTheAccountDeletesItAndLogsOut() {
        toAbout();
        phone.tap("tvWrittenOff");
        assertTrue(phone.dump(), phone.dump().contains("你确定要注销当前账号吗？"));
        // Confirms the dialog, which sends the closing request.
        phone.tap("确定");

        assertEquals(IntroduceActivity.class, phone.current().getClass());
        // Logging out empties the stored sid.
        assertEquals("", SPUtils.getInstance().getString("user_sid"));
        phone.open("/sign/PasswordLogin").type("etPhone", "13800000002").type("etPassword", "654321")
                .tap("flAgreement").tap("tvLogin");
        // After closing, the backend treats the phone number as unregistered.
        assertEquals("该手机号未注册", phone.newToast());
    }

    @Test
    public void aSessionOfAClosedAccountLogsOutAnUnknownOneGetsTheMessage() {
        toAbout();
        // Closes the account directly first, so the screen's own request then runs with a session
        // whose account is gone.
        assertEquals("200", RetrofitClient.getInstance().create(BaseApiService.class).postWrittenOff(" ").blockingFirst().getCode());
        phone.tap("tvWrittenOff").tap("确定");
        // The backend's answer for a closed account must log out, not just show a message.
        assertEquals("100001: logged out", IntroduceActivity.class, phone.current().getClass());
        assertEquals("", SPUtils.getInstance().getString("user_sid"));

        // An unknown sid gets a different answer: only a toast, and the screen stays.
        SPUtils.getInstance().put("user_sid", "unknown");
        phone.open("/setting/SettingAboutUS").tap("tvWrittenOff").tap("确定");
        assertEquals("登录已失效，请重新登录", phone.newToast());
    }

    @Test
    public void theCacheSizeCountsBothCacheFoldersAndDropsWhenCleared() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // A nested folder checks that clearing removes directories recursively, which the absence
        // of "a" confirms afterwards.
        File nested = new File(app.getCacheDir(), "a/b");
        nested.mkdirs();
        write(new File(nested, "c.bin"), 512 * 1024);
        write(new File(app.getExternalCacheDir(), "d.bin"), 1024 * 1024);
        toAbout();
        // 512 KiB internal plus 1024 KiB external is 1536 KiB, shown as 1.5MB. This proves that
        // both folders are counted and that the units are 1024-based.
        assertTrue(phone.screen(), phone.screen().contains("tvCache: 1.5MB"));

        // The 600 ms wait gives the clearing time to finish and the size time to refresh.
        phone.tap("rlClearCache").tap("确定").waitMs(600);
        // An empty cache is shown as 0.0B.
        assertTrue(phone.screen(), phone.screen().contains("tvCache: 0.0B"));
        assertFalse(new File(app.getCacheDir(), "a").exists());
    }

    @Test
    public void showsTheVersionOnOfferAndItsIntroduction() {
        phone.backend().setVersion("1.1.0", "/static/app-1.1.0.apk");
        toAbout();
        String screen = phone.screen();
        // Current 1.0.0 against the offered 1.1.0 shows the new-version label and number.
        assertTrue(screen, screen.contains("tvCurVersion: 1.0.0") && screen.contains("tvNewVersion: 发现新版本\ntvVersion: 1.1.0"));

        phone.tap("rlVersion");
        assertTrue(phone.dump(), phone.dump().contains("发现有新版本"));
        // On this screen the download button reads 立即更新. It leads to the same installer intent as
        // the main screen's dialog.
        phone.tap("立即更新").waitMs(1000);
        assertTrue(phone.outsideIntents().contains("intent: android.intent.action.VIEW content://com.qs.main.fileprovider/"));

        phone.tap("tvVersionIntroduction");
        assertEquals(VersionInfoActivity.class, phone.current().getClass());
        assertTrue(phone.screen(), phone.screen().contains("tvContent: 1. 优化预约流程\n2. 修复已知问题"));

        // Leaves both the version info and the About screen, so reopening fetches the version
        // again.
        phone.back().back();
        phone.backend().setVersion("1.0.0", "/static/app-1.0.0.apk");
        phone.open("/setting/SettingAboutUS");
        // An equal version shows no label, and tapping the row reports that the app is up to date.
        assertFalse(phone.screen().contains("发现新版本"));
        phone.tap("rlVersion");
        assertTrue(phone.dump(), phone.dump().contains("当前已是最新版本"));
    }

    @Test
    public void opensThePlatformIntroduction() {
        toAbout();
        phone.tap("tvIntroduction");
        assertEquals(CommonWebViewActivity.class, phone.current().getClass());
        String dump = phone.dump();
        assertTrue(dump, dump.contains("tvTitleCenter: 平台介绍") && dump.contains("200 平台简介 平台简介 本平台连接患者"));
    }

    /**
     * Fills the file with size zero bytes, which is enough to give the cache a known size.
     */
    private static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
