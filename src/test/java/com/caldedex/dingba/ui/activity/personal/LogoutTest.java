/*
 * Logs a user in through the profile editor, then logs out from the settings screen and checks
 * everything the logout resets. The steps depend on order: ProfileTest.meTab and editProfile leave
 * main logged in and on the Me tab. The settings button on main then starts SettingActivity, and
 * its logout button only opens a dialog, whose confirm button performs the logout.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.SharePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void confirmedLogoutClearsUserAndReturnsToFirstTab() throws Exception {
        MainActivity main = ProfileTest.meTab();
        // The returned editor is not used; the call is made for the login it performs.
        ProfileTest.editProfile(main, "13900000076");
        Screens.click(main.findViewById(R.id.img_setting));
        Intent next = shadowOf(main).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        Screens.click(setting.findViewById(R.id.setting_v_cancel_btn));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_select));
        // The settings screen finishes once the logout has completed, so the checks that follow
        // see the final state.
        Screens.until(setting::isFinishing);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // The token is reset to an empty string, the in-memory user info to null, and the stored
        // user info preference to empty.
        assertEquals("", DingbaApplication.getInstance().getToken());
        assertEquals(null, DingbaApplication.getInstance().getUserInfo());
        assertEquals("", SharePrefUtil.getString(setting, PreferenceKeys.userInfo, ""));
        // Settings starts MainActivity again. main's pager is back on page 0 with circle_rbtn
        // checked, even though the test left it on the Me tab.
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.circle_rbtn)).isChecked());
    }
}
