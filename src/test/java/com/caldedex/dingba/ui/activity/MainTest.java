/*
 * Checks that MainActivity's bottom tabs and its ViewPager follow each other in both directions.
 * Also checks the press-back-twice exit, which ends with the process being killed. The backend is
 * started first so that any requests the main screen sends reach the local server.
 */
package com.caldedex.dingba.ui.activity;

import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 3 and 4: the main tabs and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void tabsAndPagerFollowEachOther() throws Exception {
        Screens.backend();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        // Tabs map to pages as circle 0, find 1 and personal 2, and clicking a tab moves the pager
        // to its page.
        Screens.click(main.findViewById(R.id.personal_rbtn));
        assertEquals(2, pager.getCurrentItem());
        Screens.click(main.findViewById(R.id.find_rbtn));
        assertEquals(1, pager.getCurrentItem());
        // Moving the pager directly must check the matching radio button, the other direction of
        // the same link.
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.circle_rbtn)).isChecked());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) main.findViewById(R.id.personal_rbtn)).isChecked());
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() throws Exception {
        Screens.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the exit hint and keeps the screen open.
        main.dispatchKeyEvent(back);
        assertEquals(main.getString(R.string.exit_app_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second back straight after, with no clock advance, falls inside the window and
        // finishes the activity.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        // The process kill is checked only after destroy has run the activity's teardown.
        controller.destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
