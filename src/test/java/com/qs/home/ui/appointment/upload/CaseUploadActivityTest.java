/*
 * Drives the case-upload screen for plan 1 through the image picker. It counts the cells whose
 * status reads as uploaded, and checks the five-image cap, deletion, the preview, drag reordering
 * and the retry after a failed upload. setUp logs in before it opens the route, so each test
 * starts on the upload screen with a session. The drag test builds its touch stream by hand. It
 * then reads the plan back from the API and compares the first stored image with the second picked
 * file byte for byte.
 */
package com.qs.home.ui.appointment.upload;

import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.R;
import com.qs.home.entity.PlanIndexEntity;
import com.qs.home.service.ApiService;
import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;
import device.Phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The case upload's images: at most five, deleted, previewed, reordered by dragging, and a failed upload retried. */
@RunWith(RobolectricTestRunner.class)
public class CaseUploadActivityTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        Session.logIn("13800000001", "123456");
        phone.launch().waitMs(1600).open("/Home/HomeCaseUpload", "plan_id=1");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Counts the uploaded-status lines. With limit -1, split keeps trailing empty pieces, so n
     * matches always give n+1 pieces. For example, three uploaded cells give 4 pieces and a result
     * of 3.
     */
    private int uploaded() {
        return phone.screen().split("tvUploadStatus: 上传成功\n", -1).length - 1;
    }

    @Test
    public void fiveAtMostThenDeleteAndPreview() throws Exception {
        phone.tap("fiv").pick("photo1.png", "photo2.png", "photo3.png").waitMs(1000);
        assertEquals(3, uploaded());
        // With three images already present, four more picks still leave five on the grid.
        phone.tap("fiv").pick("photo4.png", "photo5.png", "photo6.png", "photo7.png").waitMs(1000);
        assertEquals(5, uploaded());

        phone.tap("fiv");  // no add cell at five: the last image opens the preview
        assertEquals(PicturePreviewActivity.class, phone.current().getClass());
        assertTrue(phone.screen(), phone.screen().contains("tv_title: 5/5"));
        // back() leaves the preview, and ll_del removes one image, which brings the count to four.
        phone.back().tap("ll_del");
        assertEquals(4, uploaded());
        phone.tap("fiv");
        assertEquals("the add cell is back", PictureSelectorActivity.class, phone.current().getClass());
    }

    @Test
    public void aDraggedImageIsSentInItsNewPlace() throws Exception {
        phone.tap("fiv").pick("photo1.png", "photo2.png").waitMs(1000);
        RecyclerView grid = phone.current().findViewById(R.id.recycler);
        View first = grid.getChildAt(0), second = grid.getChildAt(1);
        // Every event of the gesture shares this down time, so the grid receives them as one
        // gesture.
        long down = SystemClock.uptimeMillis();
        // The press lands 10px inside the first cell, at its vertical middle. The drag ends at the
        // horizontal middle of the second cell.
        float y = first.getTop() + first.getHeight() / 2f, from = first.getLeft() + 10, to = second.getLeft() + second.getWidth() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        phone.waitMs(1000);  // a long press picks the image up
        // Ten evenly spaced moves, with idle after each, let the grid handle every position before
        // the next one.
        for (int step = 1; step <= 10; step++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
            phone.idle();
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0));
        phone.waitMs(500).type("etContent", "皮疹两天").tap("tvSubmit");

        // Scans the rows from postPlanIndex and keeps the images of the row whose id is "1". If no
        // row matches, images stays null and the comparison below throws.
        List<String> images = null;
        for (PlanIndexEntity.ItemData plan : RetrofitClient.getInstance().create(ApiService.class)
                .postPlanIndex("", "1", "100").blockingFirst().getData().getRows()) {
            images = plan.getId().equals("1") ? plan.getShow_images() : images;
        }
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo2.png");
        // After the drag, the second picked photo must come first: its bytes on disk must equal
        // the bytes served at the first image URL.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(images.get(0)).openStream().readAllBytes());
    }

    @Test
    public void aFailedUploadIsRetriedByATapOnAnyImage() throws Exception {
        // With the backend stopped, the uploads fail, so the cells show the retry status and the
        // error toast appears.
        phone.backend().stop();
        phone.tap("fiv").pick("photo1.png", "photo2.png", "photo3.png", "photo4.png", "photo5.png").waitMs(500);
        assertEquals("网络故障", phone.newToast());
        assertTrue(phone.screen(), phone.screen().contains("tvUploadStatus: 重新上传\n"));

        // A new backend starts on the port taken from RetrofitClient.baseUrl, and the login is
        // repeated against it. The finally block stops it again.
        Backend again = Backend.start(Uri.parse(RetrofitClient.baseUrl).getPort());
        try {
            Session.logIn("13800000001", "123456");
            // One tap on an image retries the failed uploads. It keeps the upload screen open
            // instead of the picker or the preview, and all five cells end uploaded.
            phone.tap("fiv").waitMs(1000);
            assertEquals(CaseUploadActivity.class, phone.current().getClass());
            assertEquals(5, uploaded());
        } finally {
            again.stop();
        }
    }
}
