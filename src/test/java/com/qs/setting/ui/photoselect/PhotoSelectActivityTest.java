/*
 * Opens the photo grid by route and picks images in the gallery picker that the grid's add cell
 * opens, then checks the count on the complete button after each round. A second round of seven
 * images, one of them repeated, must fill the grid at nine. After that, the same cell opens the
 * preview instead of the picker.
 */
package com.qs.setting.ui.photoselect;

import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Images picked from the phone's gallery fill the grid up to nine, keeping earlier picks, and are previewed. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSelectActivityTest {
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
    public void picksUpToNineImagesAndPreviewsThem() throws Exception {
        phone.launch().open("/setting/PhotoSelect");
        assertTrue(phone.screen(), phone.screen().contains("tvComplete: 完成(0)"));

        phone.tap("fiv");
        assertEquals(PictureSelectorActivity.class, phone.current().getClass());
        // The picker returns to the grid, which keeps the three picks.
        phone.pick("photo1.png", "photo2.png", "photo3.png");
        assertEquals(PhotoSelectActivity.class, phone.current().getClass());
        assertTrue(phone.screen(), phone.screen().contains("tvComplete: 完成(3)"));

        // Seven more are offered, including photo1 again, which would make ten. The count must
        // stop at nine.
        phone.tap("fiv").pick("photo4.png", "photo5.png", "photo6.png", "photo7.png", "photo8.png", "photo9.png", "photo1.png");
        assertTrue(phone.screen(), phone.screen().contains("tvComplete: 完成(9)"));

        phone.tap("fiv");  // the grid is full: the last image, no add button
        assertEquals(PicturePreviewActivity.class, phone.current().getClass());
        // The preview title shows position over total and starts at the first of the nine.
        assertTrue(phone.screen(), phone.screen().contains("tv_title: 1/9"));
    }
}
