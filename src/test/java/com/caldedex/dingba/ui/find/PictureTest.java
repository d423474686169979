/*
 * Tests PictureScanActivity, the full-screen pager for a moment's pictures. One test opens it from
 * a feed row and saves the second picture to the device. The other builds it with one URL the
 * server lacks. Saving completes after the tap returns, so both tests wait for the toast rather
 * than reading it at once.
 */
package com.caldedex.dingba.ui.find;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.PictureScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static com.caldedex.dingba.ui.find.FeedTest.openFeed;
import static com.caldedex.dingba.ui.find.FeedTest.postMoments;
import static com.caldedex.dingba.ui.find.FeedTest.row;
import static com.caldedex.dingba.ui.find.FeedTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 46: a moment's pictures full screen, and saving one to the device. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    @Test
    public void picturesPageWithDotsAndSaveToDevice() throws Exception {
        // postMoments gives the moment two pictures, so the pager has two pages and two dots. The
        // first dot starts checked, and moving to page 1 checks the second.
        postMoments(user("13900000106"), "pictures", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.click(row(openFeed(main), "pictures 1").findViewById(R.id.content_img));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureScanActivity.class.getName(), next.getComponent().getClassName());
        PictureScanActivity scan = Robolectric.buildActivity(PictureScanActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) scan.findViewById(R.id.view_pager);
        RadioGroup dots = (RadioGroup) scan.findViewById(R.id.radio_group);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        assertTrue(((RadioButton) dots.getChildAt(0)).isChecked());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) dots.getChildAt(1)).isChecked());

        Screens.click(scan.findViewById(R.id.save_img_btn));
        Screens.until(() -> "图片已保存(手机相册>叮巴)".equals(ShadowToast.getTextOfLatestToast()));
        // The file is expected in the public Pictures directory at the app label followed by the
        // URL's last segment with its slash. For example, ".../a.png" becomes "<label>/a.png", a
        // folder named after the app.
        String url = next.<ImageItemObject>getParcelableArrayListExtra("urls").get(1).getImg();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, scan.getApplicationInfo().loadLabel(scan.getPackageManager()) + url.substring(url.lastIndexOf('/'))).isFile());
    }

    @Test
    public void savingAPictureTheServerLacksSaysSo() throws Exception {
        ImageItemObject gone = new ImageItemObject();
        // baseUrl ends in "api/", so the replacement points at img/gone.jpg on the same server.
        // That image does not exist there, so saving ends in the failure toast.
        gone.setImg(Screens.backend().baseUrl().replace("api/", "img/gone.jpg"));
        ArrayList<ImageItemObject> urls = new ArrayList<>();
        urls.add(gone);
        PictureScanActivity scan = Robolectric.buildActivity(PictureScanActivity.class,
                new Intent().putParcelableArrayListExtra("urls", urls)).setup().get();
        Screens.click(scan.findViewById(R.id.save_img_btn));
        Screens.until(() -> "图片保存失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
