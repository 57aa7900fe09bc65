/*
 * Checks that saving on the language screen does nothing while no language is checked. Picking
 * English and saving stores "en", changes the application's resource locale and leaves a rebuilt
 * main screen with nothing of the old stack above it.
 */
package com.qs.user.ui.language;

import com.qs.main.ui.MainActivity;
import com.qs.user.UserTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.LanguageUtil;

import static org.junit.Assert.assertEquals;

/** Save does nothing until a language is checked; then it keeps it, applies it and rebuilds the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest extends UserTest {

    @Test
    public void savingACheckedLanguageAppliesIt() {
        meTab("13800000002", "654321");
        // Saving with no choice must leave the language screen open.
        phone.open("/user/Language").tap("tvTitleRight");
        assertEquals(LanguageActivity.class, phone.current().getClass());
        assertEquals("", LanguageUtil.getLanguage());

        phone.tap("English").tap("tvTitleRight");
        assertEquals(MainActivity.class, phone.current().getClass());
        assertEquals("en", LanguageUtil.getLanguage());
        // The locale is read from the application context rather than the activity, so the change
        // must reach app-wide resources.
        assertEquals(Locale.ENGLISH.getLanguage(), phone.current().getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // One back from the rebuilt main screen must land on a main screen again, not on the
        // language screen.
        phone.back();
        assertEquals("the screens below were closed", MainActivity.class, phone.current().getClass());
    }
}
