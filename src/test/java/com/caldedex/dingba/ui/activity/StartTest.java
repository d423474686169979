/*
 * Covers how LaunchActivity chooses between the guide and the main screen based on the first-open
 * preference. Also covers GuideActivity's pages and its final button. Robolectric gives each test
 * fresh shared preferences, so freshInstallGoesToGuide finds no saved flag, while the third test
 * writes false itself before launching.
 */
package com.caldedex.dingba.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.SharePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the launch screen and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallGoesToGuide() {
        LaunchActivity launch = Robolectric.setupActivity(LaunchActivity.class);
        assertEquals(GuideActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // When the guide is the target, the launch screen finishes at once rather than after a
        // delay.
        assertTrue(launch.isFinishing());
    }

    @Test
    public void guidePagesAndMainButtonOpensMain() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_view);
        // Three guide pages; each page change must check the matching indicator radio button.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) guide.findViewById(R.id.radio_second)).isChecked());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) guide.findViewById(R.id.radio_third)).isChecked());
        // Lets work posted by the page changes run before main_btn, which is looked up on the
        // pager's last page, is clicked.
        Screens.idle(100);
        pager.findViewById(R.id.main_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The flag reads true when absent, so false shows the guide saved it on leaving.
        assertFalse(SharePrefUtil.getBoolean(guide, PreferenceKeys.firstOpenAppFlag, true));
    }

    @Test
    public void afterGuideLaunchAnimatesToMainAndSwallowsBack() {
        SharePrefUtil.saveBoolean(RuntimeEnvironment.getApplication(), PreferenceKeys.firstOpenAppFlag, false);
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = controller.get();
        // Back is consumed while the launch screen waits, so onKeyDown returns true.
        assertTrue(launch.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // 1600 ms of looper clock lets the timed move to MainActivity fire.
        Screens.idle(1600);
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }
}
