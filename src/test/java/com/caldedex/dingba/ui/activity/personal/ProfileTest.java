/*
 * Covers the Me tab header, the profile editor and choosing a new avatar, all after a login
 * started from the header. meTab prepares the backend and opens a fresh MainActivity on the Me
 * tab. editProfile taps the header, logs in, and builds the editor from the started intent. The
 * avatar test chains the editor, the crop screen and the photo picker by hand: each screen starts
 * the next for a result, and the test hands results back with receiveResult in reverse order.
 * putPhotoInAlbum must run first, so that the picker finds one real image.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.find.PhotoSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 to 10: the Me tab header, editing the profile and cropping a new avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Opens the app on the Me tab. */
    static MainActivity meTab() throws Exception {
        Screens.backend();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.click(main.findViewById(R.id.personal_rbtn));
        return main;
    }

    /** Taps the Me header, logs in and opens the profile editor that the header leads to. */
    static CompileUserActivity editProfile(MainActivity main, String mobile) throws Exception {
        // The header asks for a login, and the editor is started only after Screens.login.
        Screens.click(main.findViewById(R.id.head_layout));
        Screens.login(main, mobile);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompileUserActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CompileUserActivity.class, next).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the edit dialog behind a row and types into it. */
    static Dialog typeInDialog(CompileUserActivity edit, int row, String text) {
        // Tapping a row opens its dialog. setText only fills the field, so the caller decides
        // whether to tap confirm.
        Screens.click(edit.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_compile_edt)).setText(text);
        return dialog;
    }

    @Test
    public void meHeaderShowsUserInfoOfLoggedInUser() throws Exception {
        // The first call only logs in and records the user. A second meTab builds a new
        // MainActivity, so the header checks show the login outlives the first activity.
        editProfile(meTab(), "13900000072");
        MainActivity restarted = meTab();
        // The default nickname is the prefix followed by the last four digits of the mobile,
        // "0072" here.
        Screens.until(() -> text(restarted, R.id.text_user_name).equals("用户0072"));
        ImageView head = (ImageView) restarted.findViewById(R.id.img_headImg);
        // A GlideDrawable in the avatar view shows the image was loaded through Glide, not left as
        // the layout's placeholder.
        Screens.until(() -> head.getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void editedNicknameAndIntroAreSavedAndShown() throws Exception {
        MainActivity main = meTab();
        CompileUserActivity edit = editProfile(main, "13900000073");
        assertEquals("用户0073", text(edit, R.id.txt_compile_nickName));
        // Twelve characters are typed and only the first eight are kept, "小明ABCDEF", so nicknames
        // are capped at 8 characters.
        Dialog dialog = typeInDialog(edit, R.id.rlayout_compile_nickName, "小明ABCDEFGHIJ");
        Screens.click(dialog.findViewById(R.id.dialog_confirm_btn));
        assertEquals("小明ABCDEF", text(edit, R.id.txt_compile_nickName));
        String intro = "每天坐班车上下班，周末喜欢去周边旅行，看看山看看水，拍很多照片留念";
        dialog = typeInDialog(edit, R.id.rlayout_compile_userMsg, intro);
        Screens.click(dialog.findViewById(R.id.dialog_confirm_btn));
        // The introduction is cut to its first 30 characters.
        assertEquals(intro.substring(0, 30), text(edit, R.id.txt_compile_userMsg));
        // This top-bar text is the save action. Saving finishes the editor, and main's header then
        // shows the new nickname and introduction without being reopened.
        Screens.click(edit.findViewById(R.id.txt_top_text));
        Screens.until(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Screens.until(() -> text(main, R.id.text_user_name).equals("小明ABCDEF"));
        assertEquals(intro.substring(0, 30), text(main, R.id.text_user_info));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        CompileUserActivity edit = editProfile(meTab(), "13900000074");
        Dialog dialog = typeInDialog(edit, R.id.rlayout_compile_nickName, "");
        Screens.click(dialog.findViewById(R.id.dialog_confirm_btn));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and the shown nickname keeps its default, so an empty name is
        // neither applied nor saved.
        assertTrue(dialog.isShowing());
        assertEquals("用户0074", text(edit, R.id.txt_compile_nickName));
    }

    @Test
    public void pickedPhotoIsCroppedIntoNewAvatar() throws Exception {
        putPhotoInAlbum();
        CompileUserActivity edit = editProfile(meTab(), "13900000075");
        Screens.click(edit.findViewById(R.id.rlayout_compile_headPhoto));
        // The editor starts the crop screen for a result, and the crop screen at once starts the
        // picker for a result.
        ShadowActivity.IntentForResult toTailor = shadowOf(edit).getNextStartedActivityForResult();
        PhotoTailorActivity tailor = Robolectric.buildActivity(PhotoTailorActivity.class, toTailor.intent).setup().get();
        ShadowActivity.IntentForResult toSelect = shadowOf(tailor).getNextStartedActivityForResult();
        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, toSelect.intent).setup().get();
        GridView grid = (GridView) select.findViewById(R.id.photo_gridview);
        // One stored photo gives two grid cells, and the photo is the cell at index 1.
        Screens.until(() -> grid.getChildCount() == 2);
        Screens.click(grid.getChildAt(1).findViewById(R.id.pu_item_image));
        // Robolectric does not deliver activity results itself, so the picker's result is passed
        // back to the crop screen by hand.
        shadowOf(tailor).receiveResult(toSelect.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Drawable picked = ((ImageView) ((ViewGroup) tailor.findViewById(R.id.tailor_v_clip_layout)).getChildAt(0)).getDrawable();
        // A width of 300 matches the 300 by 200 image from putPhotoInAlbum, which shows the picked
        // file was loaded.
        assertEquals(300, picked.getIntrinsicWidth());
        Screens.click(tailor.findViewById(R.id.base_right_btn));
        Screens.until(tailor::isFinishing);
        shadowOf(edit).receiveResult(toTailor.intent, shadowOf(tailor).getResultCode(), shadowOf(tailor).getResultIntent());
        // The cropped file named by result_path decodes to a square bitmap, even though the source
        // image was 300 by 200.
        Bitmap avatar = BitmapFactory.decodeFile(shadowOf(tailor).getResultIntent().getStringExtra("result_path"));
        assertTrue(avatar.getWidth() > 0 && avatar.getWidth() == avatar.getHeight());
        // The save label is red once the new avatar has arrived.
        assertEquals(Color.RED, ((TextView) edit.findViewById(R.id.txt_top_text)).getCurrentTextColor());
        Screens.click(edit.findViewById(R.id.txt_top_text));
        Screens.until(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** A real PNG on the device storage, listed by the media store as a picture. */
    static void putPhotoInAlbum() throws Exception {
        // The fake provider is registered under the media authority, so the insert below gets a
        // row with a file path.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "trip.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        // The DATA column holds the path the provider assigned to the new row. try-with-resources
        // closes the cursor.
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        // The provider only names the path, so the folders are created before writing.
        file.getParentFile().mkdirs();
        // The image is written with ImageIO, since the test runs on the JVM. It is 300 by 200, not
        // square, so the square check on the crop result means something.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file);
    }
}
