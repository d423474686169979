/*
 * Checks the settings screen reached from the Me tab without logging in: clearing the cache,
 * sending feedback after a login, the version line and update check, the about page, and calling
 * the service line. openSettings starts each test from a fresh backend and MainActivity, and
 * builds SettingActivity from the intent the settings button starts. confirm serves every action
 * that first shows a confirm dialog: it returns the dialog's text and then confirms it.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.config.AppConfig;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 56 to 60: settings, reached from the Me tab without a login. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * No login happens here; only the feedback tests log in, after tapping their entry.
     */
    private static SettingActivity openSettings() throws Exception {
        Screens.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.personal_rbtn));
        Screens.click(main.findViewById(R.id.img_setting));
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The text of the latest confirm dialog, after tapping its confirm button. */
    private static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text is read before the click, since the click can close the dialog.
        String info = ((TextView) dialog.findViewById(R.id.info_alert)).getText().toString();
        Screens.click(dialog.findViewById(R.id.btn_select));
        return info;
    }

    @Test
    public void clearCacheAfterConfirm() throws Exception {
        SettingActivity setting = openSettings();
        // The file sits in a subfolder of the cache dir, so its removal shows clearing reaches
        // nested folders.
        File cached = new File(setting.getCacheDir(), "img/a.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1});
        Screens.click(setting.findViewById(R.id.setting_v_clear_cache_btn));
        assertEquals("确定清除缓存吗？", confirm());
        assertFalse(cached.exists());
        assertEquals("缓存已经清理!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackSentAfterLogin() throws Exception {
        SettingActivity setting = openSettings();
        Screens.click(setting.findViewById(R.id.setting_v_opinion_btn));
        Screens.login(setting, "13900000115");
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // Submit starts disabled while the text is empty and becomes enabled once something is
        // typed.
        assertFalse(opinion.findViewById(R.id.btn_opinion_submit).isEnabled());
        Screens.type(opinion, R.id.edt_opinion_write, "希望增加夜班车");
        assertTrue(opinion.findViewById(R.id.btn_opinion_submit).isEnabled());
        Screens.click(opinion.findViewById(R.id.btn_opinion_submit));
        Screens.until(opinion::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The last feedback body the backend received carries the typed text as content.
        List<JsonObject> sent = Screens.backend().feedback();
        assertEquals("希望增加夜班车", sent.get(sent.size() - 1).get("content").getAsString());
    }

    @Test
    public void feedbackClearedTextDisablesSubmit() throws Exception {
        SettingActivity setting = openSettings();
        Screens.click(setting.findViewById(R.id.setting_v_opinion_btn));
        Screens.login(setting, "13900000116");
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        Screens.type(opinion, R.id.edt_opinion_write, "夜班车");
        // Three characters typed leave 297, so the limit is 300.
        assertEquals("还可以输入297个字", ((TextView) opinion.findViewById(R.id.txt_opinion_info)).getText().toString());
        // Clearing the text disables submit again.
        Screens.type(opinion, R.id.edt_opinion_write, "");
        assertFalse(opinion.findViewById(R.id.btn_opinion_submit).isEnabled());
    }

    @Test
    public void updateShowsVersionAndNewest() throws Exception {
        SettingActivity setting = openSettings();
        String version = setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0).versionName;
        // The version line is the package's versionName with a V prefix.
        assertEquals("V" + version, ((TextView) setting.findViewById(R.id.setting_v_version_text)).getText().toString());
        Screens.click(setting.findViewById(R.id.setting_v_update_btn));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsAssetPage() throws Exception {
        SettingActivity setting = openSettings();
        Screens.click(setting.findViewById(R.id.setting_v_about_btn));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("关于", about.topTitleTxt.getText().toString());
        // serveDeclare's shadow reports the last URL loaded, a page from the app's assets.
        assertEquals("file:///android_asset/description_of_levels.html", shadowOf(about.serveDeclare).getLastLoadedUrl());
    }

    @Test
    public void callServiceDialsServicePhone() throws Exception {
        SettingActivity setting = openSettings();
        Screens.click(setting.findViewById(R.id.setting_v_conn_btn));
        // The confirm dialog shows the service number. Only after confirming is an ACTION_DIAL
        // intent started, which opens the dialer with the number and does not place the call
        // itself.
        assertEquals(AppConfig.SERVICE_PHONE, confirm());
        Intent dial = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + AppConfig.SERVICE_PHONE), dial.getData());
    }
}
