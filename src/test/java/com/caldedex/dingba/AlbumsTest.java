/*
 * Registers an in-memory SQLite provider under the MediaStore authority and inserts four pictures
 * in three buckets with rising date_added values. It then opens PhotoSelectActivity and reads its
 * album list and photo grid through their adapters. The expected lists encode the ordering: an
 * all-pictures entry first, other albums by their newest picture, and photos newest first.
 * Clicking the Camera album checks that the grid, the title text and the checked state all switch
 * to it.
 */
package com.caldedex.dingba;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.ui.activity.find.PhotoSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** AlbumController's grouping of the device's pictures, as the photo picker shows it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    @Test
    public void picturesGroupIntoAlbumsNewestFirstAfterAllPhotos() throws Exception {
        // Must be registered before the activity is built so the picker's queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // With date_added 100 to 400, WeiXin holds the newest picture and Camera holds both the
        // oldest and the second newest. This separates ordering by newest picture from ordering by
        // count or by name.
        insert(resolver, "/sdcard/DCIM/Camera/a.jpg", "Camera", 100);
        insert(resolver, "/sdcard/Pictures/Screenshots/s.png", "Screenshots", 200);
        insert(resolver, "/sdcard/DCIM/Camera/c.jpg", "Camera", 300);
        insert(resolver, "/sdcard/WeiXin/w.jpg", "WeiXin", 400);

        Intent intent = new Intent().putExtra("selectNumber", 9).putExtra("singleModel", false);
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup().get();
        ListView albumList = (ListView) picker.findViewById(R.id.album_list);
        GridView grid = (GridView) picker.findViewById(R.id.photo_gridview);
        // getAdapter() is null until the screen sets one, and the reads below need both adapters.
        Screens.until(() -> albumList.getAdapter() != null && grid.getAdapter() != null);

        List<String> albums = new ArrayList<>();
        for (int i = 0; i < albumList.getAdapter().getCount(); i++) {
            AlbumObject album = (AlbumObject) albumList.getAdapter().getItem(i);
            albums.add(album.getName() + " " + album.getCount() + " " + album.getRecent());
        }
        // Each entry is name, count and most recent path. The all-pictures entry counts 4 and
        // shows w.jpg (date 400); Camera counts 2 and shows c.jpg (300) rather than a.jpg (100).
        assertEquals(Arrays.asList("所有图片 4 /sdcard/WeiXin/w.jpg", "WeiXin 1 /sdcard/WeiXin/w.jpg",
                "Camera 2 /sdcard/DCIM/Camera/c.jpg", "Screenshots 1 /sdcard/Pictures/Screenshots/s.png"), albums);
        assertTrue(((AlbumObject) albumList.getAdapter().getItem(0)).isCheck());
        assertEquals(Arrays.asList("/sdcard/WeiXin/w.jpg", "/sdcard/DCIM/Camera/c.jpg",
                "/sdcard/Pictures/Screenshots/s.png", "/sdcard/DCIM/Camera/a.jpg"), paths(grid.getAdapter()));

        // Position 2 is Camera in the album list asserted above.
        Screens.clickItem(albumList, 2);
        // The grid count drops from all four photos to Camera's two once the switch is applied.
        Screens.until(() -> grid.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/c.jpg", "/sdcard/DCIM/Camera/a.jpg"), paths(grid.getAdapter()));
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.select_txt)).getText().toString());
        // Only the picked album stays checked.
        assertFalse(((AlbumObject) albumList.getAdapter().getItem(0)).isCheck());
    }

    private static void insert(ContentResolver resolver, String path, String bucket, long added) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Images.Media.DATE_ADDED, added);
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The photos a grid shows, leaving out the camera cell that heads "all photos". */
    private static List<String> paths(ListAdapter adapter) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) {
                paths.add(((PhotoObject) adapter.getItem(i)).getOriginalPath());
            }
        }
        return paths;
    }

    /** The device's media provider as far as pictures go: one table, queried with the caller's SQL parts. */
    public static class MediaProvider extends ContentProvider {
        /**
         * In-memory database from SQLiteDatabase.create(null); it lives as long as this provider
         * instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names are the values of the MediaStore constants that insert() uses, so
            // ContentValues map straight onto them.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri is ignored. Every query runs against the one table, with the caller's
            // projection, selection and sort order passed through.
            return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
            // appended to the uri as is.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        /**
         * Only query and insert are needed; the remaining operations report no type and no changed
         * rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
