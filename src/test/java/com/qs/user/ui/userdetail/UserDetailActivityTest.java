/*
 * Checks the profile screen. A picture picked from the gallery is uploaded, and the avatar URL
 * read back through the user-info API must be a 32-hex-named PNG under /uploads on the local
 * server. That URL must serve back an image. The gender picked in the popup must show and still be
 * there after leaving and reopening the screen.
 */
package com.qs.user.ui.userdetail;

import com.qs.base.utils.RetrofitClient;
import com.qs.user.UserTest;
import com.qs.user.service.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A picture from the gallery becomes the avatar; the gender popup saves the choice. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest extends UserTest {

    @Test
    public void aPickedPictureIsUploadedAndKeptAsTheAvatar() throws Exception {
        meTab("13800000002", "654321").tap("rlAvatar").tap("ivAvatar").tap("从相册选择").pick("photo3.png");

        // The avatar is read from the server rather than the screen, so the check covers what was
        // actually stored.
        String avatar = RetrofitClient.getInstance().create(ApiService.class).postUserInfo("").blockingFirst().getData().getAvatar();
        assertTrue(avatar, avatar.matches("http://127\\.0\\.0\\.1:\\d+/uploads/[0-9a-f]{32}\\.png"));
        // ImageIO.read returns null when the bytes are not a readable image, so assertNotNull
        // checks that a real picture is served.
        try (InputStream in = new URL(avatar).openStream()) {
            assertNotNull("the stand-in serves the picture back", ImageIO.read(in));
        }
    }

    @Test
    public void aPickedGenderIsKept() {
        meTab("13800000002", "654321").tap("rlAvatar");
        assertTrue(phone.screen(), shows("tvGender: 女"));
        phone.tap("rlGender").tap("男");
        assertTrue(shows("tvGender: 男"));

        // Leaving and reopening reloads the profile, so the gender must have been saved, not just
        // shown.
        phone.back().tap("rlAvatar");
        assertTrue(phone.screen(), shows("tvGender: 男"));
    }
}
