package com.qs.user.ui.userdetail;

import com.qs.user.UserTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** U3: the gender popup saves the choice, which the screen shows when opened again. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest extends UserTest {

    @Test
    public void aPickedGenderIsKept() {
        meTab("13800000002", "654321").tap("rlAvatar");
        assertTrue(phone.screen(), shows("tvGender: 女"));
        phone.tap("rlGender").tap("男");
        assertTrue(shows("tvGender: 男"));

        phone.back().tap("rlAvatar");
        assertTrue(phone.screen(), shows("tvGender: 男"));
    }
}
