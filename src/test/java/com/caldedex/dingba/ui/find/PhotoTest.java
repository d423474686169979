/*
 * Tests composing a moment with photos across chained screens. AddTalkActivity starts
 * PhotoSelectActivity for a result, and the picker may in turn start PhotoListScanActivity or the
 * camera. Robolectric only records these starts, so picker builds the next screen from the
 * recorded intent and back hands a finished screen's result to its caller by hand. Each picker
 * call must therefore follow an action that started the picker. The @Before method fills a
 * MediaStore provider with ten pictures, giving the all-photos grid eleven cells: the camera cell,
 * then the newest picture first.
 */
package com.caldedex.dingba.ui.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldedex.dingba.AlbumsTest;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.ui.adapter.TalkItemAdapter;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.find.AddTalkActivity;
import com.caldedex.dingba.ui.activity.find.PhotoListScanActivity;
import com.caldedex.dingba.ui.activity.find.PhotoSelectActivity;
import com.caldedex.dingba.ui.holder.PhotographHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.caldedex.dingba.ui.find.FeedTest.PNG;
import static com.caldedex.dingba.ui.find.FeedTest.layout;
import static com.caldedex.dingba.ui.find.FeedTest.openFeed;
import static com.caldedex.dingba.ui.find.FeedTest.pull;
import static com.caldedex.dingba.ui.find.FeedTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 43, 44 and 45: posting a moment with photos, picking them from the albums and previewing them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {


    /** Ten pictures on the device: IMG_1…IMG_8 in the Camera album, IMG_9 and IMG_10 (the newest) in Screenshots. */
    @Before
    public void pictures() throws Exception {
        // Storage is marked mounted and the provider registered under MediaStore.AUTHORITY before
        // any insert, so the picker's queries reach these rows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildContentProvider(AlbumsTest.MediaProvider.class).create(MediaStore.AUTHORITY);
        for (int i = 1; i <= 10; i++) {
            // Pictures 1 to 8 go to Camera and 9 and 10 to Screenshots. DATE_ADDED is i, so IMG_10
            // is the newest.
            String album = i <= 8 ? "Camera" : "Screenshots";
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), album + "/IMG_" + i + ".png");
            file.getParentFile().mkdirs();
            // Each file holds real decoded image bytes, not just a MediaStore row.
            Files.write(file.toPath(), Base64.decode(PNG, Base64.DEFAULT));
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
            v.put(MediaStore.Images.Media.DATE_ADDED, i);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
    }

    /** Opens the picker the caller started and waits for its grid of all photos (the camera cell first). */
    private static PhotoSelectActivity picker(Activity caller) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PhotoSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, request.intent).setup().get();
        GridView grid = (GridView) select.findViewById(R.id.photo_gridview);
        // Eleven cells means the camera cell plus the ten pictures. The assertion above fails if
        // the caller's latest start-for-result was not the picker.
        Screens.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 11);
        layout(grid);
        return select;
    }

    /** Taps the check mark of the photo in this grid cell. */
    private static void check(PhotoSelectActivity select, int cell) {
        // Cell 0 is the camera cell, so in the all-photos grid cell 1 is IMG_10. The grid must
        // already be laid out or getChildAt returns null.
        Screens.click(((GridView) select.findViewById(R.id.photo_gridview)).getChildAt(cell).findViewById(R.id.pu_item_check));
    }

    /** Hands the finished screen's result back to the caller that started it. */
    private static void back(Activity finished, Activity caller) {
        // The finished screen must have called finish. receiveResult passes its result code and
        // intent to the caller's onActivityResult, then 100 ms of idling lets the caller update
        // its views.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Screens.idle(100);
    }

    private static ArrayList<PhotoObject> photos(Activity finished) {
        // Reads the "photos" list from the finished screen's result intent. It fails if that
        // screen set no result intent.
        return shadowOf(finished).getResultIntent().getParcelableArrayListExtra("photos");
    }

    private static GridView talkGrid(AddTalkActivity add) {
        // The grid is laid out again on every call because its cell count changes after each
        // result.
        GridView grid = (GridView) add.findViewById(R.id.gridview_photo);
        layout(grid);
        return grid;
    }

    @Test
    public void postMomentWithPhotosShowsInRefreshedFeed() throws Exception {
        Screens.backend();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView feed = openFeed(main);
        Screens.click(main.findViewById(R.id.talk_photo_img));
        Screens.login(main, "13900000105");
        AddTalkActivity add = Robolectric.buildActivity(AddTalkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Cells 1 and 2 are IMG_10 and IMG_9, so the compose grid shows two photos and a trailing
        // "+".
        PhotoSelectActivity select = picker(add);
        check(select, 1);
        check(select, 2);
        Screens.click(select.findViewById(R.id.finish_btn));
        back(select, add);
        assertEquals(3, talkGrid(add).getCount()); // two photos and "+"

        // Deleting the first photo leaves one photo and "+", and cell 1 is then "+". The reopened
        // picker gets selectNumber 8, that is, nine allowed minus the one kept.
        Screens.click(talkGrid(add).getChildAt(0).findViewById(R.id.delete_img));
        assertEquals(2, talkGrid(add).getCount());
        Screens.click(talkGrid(add).getChildAt(1).findViewById(R.id.photo_img));
        select = picker(add);
        assertEquals(8, select.getIntent().getIntExtra("selectNumber", 0));
        check(select, 5);
        Screens.click(select.findViewById(R.id.finish_btn));
        back(select, add);
        assertEquals(3, talkGrid(add).getCount());

        // After sending, AddTalkActivity finishes, and a pull on the feed must put the new moment
        // on top with its two pictures.
        Screens.type(add, R.id.edit_txt_content, "两张新照片");
        Screens.click(add.findViewById(R.id.btn_submit));
        Screens.until(add::isFinishing);

        pull((ViewGroup) feed.getParent());
        Screens.until(() -> "两张新照片".equals(((TalkDetailObject) ((TalkItemAdapter) feed.getAdapter()).getItem(0)).getContent()));
        assertEquals("2图", ((TextView) row(feed, "两张新照片").findViewById(R.id.image_count_text)).getText().toString());
    }

    @Test
    public void sendNeedsTextAndCancelAsksFirst() throws Exception {
        // Built straight away, without login. AddTalkActivity starts the picker by itself on
        // creation, which is what picker reads.
        AddTalkActivity add = Robolectric.setupActivity(AddTalkActivity.class);
        PhotoSelectActivity select = picker(add);
        check(select, 1);
        Screens.click(select.findViewById(R.id.finish_btn));
        back(select, add);
        View send = add.findViewById(R.id.btn_submit);
        // Send follows the text alone: "x" enables it and an empty text disables it, even with a
        // photo chosen.
        Screens.type(add, R.id.edit_txt_content, "x");
        assertTrue(send.isEnabled());
        Screens.type(add, R.id.edit_txt_content, "");
        assertFalse(send.isEnabled());

        // Cancel only asks for confirmation. The activity finishes only once the dialog's
        // btn_select is tapped.
        Screens.click(add.findViewById(R.id.imgbtn_cancel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定放弃这次编辑吗？", ((TextView) dialog.findViewById(R.id.info_alert)).getText().toString());
        assertFalse(add.isFinishing());
        Screens.click(dialog.findViewById(R.id.btn_select));
        assertTrue(add.isFinishing());
    }

    @Test
    public void pickFromAlbumsUpToTheLimit() throws Exception {
        AddTalkActivity add = Robolectric.setupActivity(AddTalkActivity.class);
        PhotoSelectActivity select = picker(add);
        // The album list has three entries: all photos, then Screenshots (at index 1, "2张"), then
        // Camera.
        Screens.click(select.findViewById(R.id.select_txt));
        ListView albums = (ListView) select.findViewById(R.id.album_list);
        layout(albums);
        assertEquals(3, albums.getCount());
        assertEquals("Screenshots", ((TextView) albums.getChildAt(1).findViewById(R.id.name_text)).getText().toString());
        assertEquals("2张", ((TextView) albums.getChildAt(1).findViewById(R.id.count_text)).getText().toString());
        Screens.idle(600);
        // The Camera album grid has eight cells and no camera cell, so checking cells 0 to 7
        // selects all eight of its pictures.
        shadowOf(albums).performItemClick(2); // Camera
        GridView grid = (GridView) select.findViewById(R.id.photo_gridview);
        Screens.until(() -> grid.getAdapter().getCount() == 8);
        layout(grid);
        for (int cell = 0; cell < 8; cell++) {
            check(select, cell);
        }
        Screens.idle(600);
        shadowOf(albums).performItemClick(0); // all photos
        Screens.until(() -> grid.getAdapter().getCount() == 11);
        layout(grid);
        // Back in all photos with eight checked, IMG_10 makes nine and IMG_9 would make ten, so it
        // is refused with the limit toast.
        check(select, 1); // IMG_10, the ninth
        check(select, 2); // IMG_9, one too many
        assertEquals("你最多只能选择9张图片", ShadowToast.getTextOfLatestToast());
        // Opening IMG_9 full screen shows "2/10", the second of the ten pictures. Checking it
        // there is refused too, which makes the toast count 2, and both screens still read 9/9.
        Screens.click(grid.getChildAt(2).findViewById(R.id.pu_item_image)); // IMG_9 full screen, checked there
        PhotoListScanActivity scan = Robolectric.buildActivity(PhotoListScanActivity.class,
                shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("2/10", ((TextView) scan.findViewById(R.id.load_info_txt)).getText().toString());
        Screens.click(scan.findViewById(R.id.check_layout));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("完成(9/9)", ((TextView) scan.findViewById(R.id.submit_btn)).getText().toString());
        assertEquals("完成(9/9)", ((TextView) select.findViewById(R.id.finish_btn)).getText().toString());

        // Finishing returns the nine photos, and the compose grid shows nine cells with no "+"
        // once the limit is reached.
        Screens.click(select.findViewById(R.id.finish_btn));
        assertEquals(9, photos(select).size());
        back(select, add);
        assertEquals(9, talkGrid(add).getCount()); // nine photos, no "+"
    }

    @Test
    public void cameraCellReturnsTheNewPhoto() throws Exception {
        AddTalkActivity add = Robolectric.setupActivity(AddTalkActivity.class);
        PhotoSelectActivity select = picker(add);
        // The camera cell starts ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT file Uri. The test
        // writes an image at that path, as a camera would, then delivers RESULT_OK with no data.
        Screens.click(((GridView) select.findViewById(R.id.photo_gridview)).getChildAt(0).findViewById(R.id.photo_img));
        Intent camera = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(shot.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        shadowOf(select).receiveResult(camera, Activity.RESULT_OK, null);
        // The picker finishes at once with the shot as its only photo, and the compose grid then
        // shows it and "+".
        assertEquals(shot.getAbsolutePath(), photos(select).get(0).getOriginalPath());
        assertEquals(1, photos(select).size());
        back(select, add);
        assertEquals(2, talkGrid(add).getCount()); // the photo and "+"
    }

    @Test
    public void cameraCellWithoutListenerIgnoresTap() {
        // A holder made on its own has no listener. The test passes as long as the tap throws
        // nothing.
        new PhotographHolder(RuntimeEnvironment.getApplication()).findViewById(R.id.photo_img).performClick();
    }

    @Test
    public void previewChecksWithinTheLimitAndSubmits() throws Exception {
        AddTalkActivity add = Robolectric.setupActivity(AddTalkActivity.class);
        PhotoSelectActivity select = picker(add);
        check(select, 1);
        check(select, 2);
        // Preview opens the scan screen with only the two checked photos, so it shows two pages,
        // "1/2" and "完成(2/9)".
        Screens.click(select.findViewById(R.id.preview_txt));
        Intent next = shadowOf(select).getNextStartedActivityForResult().intent;
        PhotoListScanActivity scan = Robolectric.buildActivity(PhotoListScanActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) scan.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/2", ((TextView) scan.findViewById(R.id.load_info_txt)).getText().toString());
        assertEquals("完成(2/9)", ((TextView) scan.findViewById(R.id.submit_btn)).getText().toString());
        pager.setCurrentItem(1);
        assertEquals("2/2", ((TextView) scan.findViewById(R.id.load_info_txt)).getText().toString());
        // On page 2 the check toggles: off (1/9), on (2/9), then off again. Submitting therefore
        // keeps only page 1's photo, IMG_10.
        Screens.click(scan.findViewById(R.id.check_layout));
        assertEquals("完成(1/9)", ((TextView) scan.findViewById(R.id.submit_btn)).getText().toString());
        Screens.click(scan.findViewById(R.id.check_layout));
        assertEquals("完成(2/9)", ((TextView) scan.findViewById(R.id.submit_btn)).getText().toString());
        Screens.click(scan.findViewById(R.id.check_layout));
        Screens.click(scan.findViewById(R.id.submit_btn));
        // Receiving the scan result makes the picker finish with that single photo, which back
        // then passes on to AddTalkActivity.
        back(scan, select);
        assertEquals(1, photos(select).size());
        assertTrue(photos(select).get(0).getOriginalPath().endsWith("IMG_10.png"));
        back(select, add);
        assertEquals(2, talkGrid(add).getCount()); // the photo and "+"
    }
}
