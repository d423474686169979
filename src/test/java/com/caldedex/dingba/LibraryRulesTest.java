/*
 * Exercises the helper library's widgets and listeners through the screens that use them, by
 * driving taps, touches, drags and clock time with Robolectric and the Screens helpers. The
 * double-tap guards are checked by counting toasts or started activities. The code button's
 * countdown is checked against the idled clock. The station picker's letter headers and letter bar
 * are checked, along with the grade stars, the select dialog and the booking time wheel. Finally
 * the loading and error views that cover a screen while its data is fetched are checked. Tests
 * that reach the network start the backend with Screens.backend(), directly or inside
 * startCountdown and openStations, before building their screen.
 */
package com.caldedex.dingba;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.caldedex.dingba.entity.CityItemObject;
import com.caldedex.dingba.service.TravelDetailRequest;
import com.caldedex.dingba.ui.activity.GuideActivity;
import com.caldedex.dingba.ui.activity.LoginActivity;
import com.caldedex.dingba.ui.activity.book.BookListActivity;
import com.caldedex.dingba.ui.activity.book.StationSelectActivity;
import com.caldedex.dingba.ui.activity.book.TravelCommentActivity;
import com.caldedex.dingba.ui.activity.find.TravelDetailActivity;
import com.caldedex.dingbalib.widgets.GradeShowView;
import com.caldedex.dingbalib.widgets.SlideBar;
import com.caldedex.dingbalib.widgets.WheelView;
import com.caldedex.dingbalib.widgets.alertdialog.SelectAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the helper library's classes keep, each through the screen that uses it (issue 3). */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {
    /**
     * Login number for the tap and countdown tests.
     */
    private static final String MOBILE = "13900007301";

    @Test
    public void secondTapWithinIntervalIsDroppedByCommonUtils() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With a number but no code, the login tap only shows the empty-code toast, so the toast
        // count tells how many taps were accepted.
        Screens.type(login, R.id.mobile_edit, MOBILE);
        View loginBtn = login.findViewById(R.id.login_btn);
        Screens.click(loginBtn);
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        // 100 ms later a second tap through performClick is still inside the guard's interval, so
        // no second toast appears.
        Screens.idle(100);
        loginBtn.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        // The tap through Screens.click is accepted and the count reaches 2.
        Screens.click(loginBtn);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void secondTapWithinIntervalIsDroppedByOnNoDoubleClickListener() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_view);
        // The last guide page, index 2, holds the button that starts the next screen; idling lets
        // the pager settle before the button is looked up.
        pager.setCurrentItem(2);
        Screens.idle(100);
        View mainBtn = pager.findViewById(R.id.main_btn);
        Screens.click(mainBtn);
        Screens.idle(100);
        mainBtn.performClick();
        // getNextStartedActivity consumes the start it returns, so one non-null result followed by
        // null proves the quick second tap started nothing.
        ShadowActivity shadow = shadowOf(guide);
        assertNotNull(shadow.getNextStartedActivity());
        assertNull(shadow.getNextStartedActivity());
        // A later tap through Screens.click is accepted and starts the activity again.
        Screens.click(mainBtn);
        assertNotNull(shadow.getNextStartedActivity());
    }

    @Test
    public void codeButtonCountsDownSixtySecondsThenComesBack() throws Exception {
        LoginActivity login = startCountdown(Robolectric.buildActivity(LoginActivity.class).setup());
        TextView codeBtn = (TextView) login.findViewById(R.id.code_btn);
        // After 30 s of the 60 s countdown the button reads 30 and stays disabled; after 31 s more
        // (61 s in all) it has returned to its normal label and is enabled.
        Screens.idle(30_000);
        assertEquals("30秒", codeBtn.getText().toString());
        assertFalse(codeBtn.isEnabled());
        Screens.idle(31_000);
        assertEquals("获取验证码", codeBtn.getText().toString());
        assertTrue(codeBtn.isEnabled());
    }

    @Test
    public void leavingTheLoginScreenStopsTheCountdown() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        TextView codeBtn = (TextView) startCountdown(controller).findViewById(R.id.code_btn);
        // Destroying the screen right after the countdown starts must stop it: even 61 s later the
        // label is still the first value, 60, and the button stays disabled.
        controller.pause().stop().destroy();
        Screens.idle(61_000);
        assertEquals("60秒", codeBtn.getText().toString());
        assertFalse(codeBtn.isEnabled());
    }

    @Test
    public void stationsSortByPinyinUnderLetterHeaders() throws Exception {
        // Type 1 opens the arrival picker, whose three stations must come in G, S, W order, each
        // row showing its header letter.
        StationSelectActivity select = openStations(1);
        ListView list = (ListView) select.findViewById(R.id.contacts_list);
        String[] names = {"古镇", "森林公园", "温泉度假村"};
        String[] letters = {"G", "S", "W"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txt_station_name)).getText().toString());
            TextView letter = (TextView) row.findViewById(R.id.txt_letter);
            assertEquals(View.VISIBLE, letter.getVisibility());
            assertEquals(letters[i], letter.getText().toString());
        }
    }

    @Test
    public void slideBarShowsTouchedLetterAndJumpsToItsFirstStation() throws Exception {
        StationSelectActivity select = openStations(1);
        SlideBar bar = (SlideBar) select.findViewById(R.id.sidrbar);
        ListView list = (ListView) select.findViewById(R.id.contacts_list);
        TextView shown = (TextView) select.findViewById(R.id.text_letter);
        // The bar is split into 27 equal slots, and y at (index + 0.5) slots hits a slot's middle:
        // 'W' - 'A' = 22 gives 22.5 slots, the W entry, and 0.5 gives A.
        float letterHeight = bar.getHeight() / 27f;
        touch(bar, MotionEvent.ACTION_DOWN, letterHeight * ('W' - 'A' + 0.5f));
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("W", shown.getText().toString());
        // After the jump the list selects position 2, the W station.
        Screens.idle(100);
        assertEquals(2, list.getSelectedItemPosition());
        // Moving to A, which has no station, changes the shown letter but leaves the selection at
        // 2.
        touch(bar, MotionEvent.ACTION_MOVE, letterHeight * 0.5f);
        assertEquals("A", shown.getText().toString());
        Screens.idle(100);
        assertEquals(2, list.getSelectedItemPosition());
        // Lifting the finger hides the letter overlay.
        touch(bar, MotionEvent.ACTION_UP, letterHeight * 0.5f);
        assertEquals(View.INVISIBLE, shown.getVisibility());
    }

    @Test
    public void gradeShowViewMadeInCodeChecksAsManyStarsAsItsLevel() {
        // The view is built in code with an activity only as its context; level 3 must check
        // exactly three of the five stars, counted by the resource id each star's drawable came
        // from.
        GradeShowView grade = new GradeShowView(Robolectric.setupActivity(LoginActivity.class));
        grade.setLevel(3);
        int checked = 0;
        for (int id : new int[]{R.id.checkbox_1, R.id.checkbox_2, R.id.checkbox_3, R.id.checkbox_4, R.id.checkbox_5}) {
            ImageView star = (ImageView) grade.findViewById(id);
            checked += shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_start_checked ? 1 : 0;
        }
        assertEquals(3, checked);
    }

    @Test
    public void selectDialogWithoutACallbackClosesOnSelect() {
        // The dialog is taken as the latest one shown; no callback is set, and tapping select must
        // still dismiss it.
        new SelectAlertDialog(Robolectric.setupActivity(LoginActivity.class));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        Screens.click(shown.findViewById(R.id.btn_select));
        assertFalse(shown.isShowing());
    }

    @Test
    public void draggingTheTimeWheelUpPicksTheNextTime() throws Exception {
        Screens.backend();
        BookListActivity book = Robolectric.setupActivity(BookListActivity.class);
        // The booking screen first shows a loading view; the start-station row exists only after
        // the data has arrived.
        Screens.until(() -> book.findViewById(R.id.layout_start_station) != null); // the loading view has gone
        pickStation(book, R.id.layout_start_station, "北站");
        pickStation(book, R.id.layout_end_station, "温泉度假村");
        Screens.click(book.findViewById(R.id.layout_select_time));
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        WheelView wheel = (WheelView) dialog.findViewById(R.id.date_wheelview);
        // The wheel starts on the 08:00 shift.
        assertTrue(wheel.getSelectedText().endsWith("08:00"));
        // One wheel row is taken as 40 dp; dragging up one row from y = 300 (to 260 at density 1)
        // moves the selection from index 0 to 1.
        float row = 40 * book.getResources().getDisplayMetrics().density;
        drag(wheel, 300, 300 - row);
        assertEquals(1, wheel.getSelected());
        // Confirming writes the time of index 1, 14:00, to the screen and enables the buy button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        String picked = ((TextView) book.findViewById(R.id.txt_start_time)).getText().toString();
        assertTrue(picked, picked.endsWith("14:00"));
        assertTrue(book.findViewById(R.id.txt_buy_ticket).isEnabled());
    }

    @Test
    public void loadingViewCoversTheDetailUntilItArrives() throws Exception {
        Screens.backend();
        Intent intent = new Intent().putExtra("tagId", "p1").putExtra("title", "古镇两日游");
        // Reflection reaches the private static singleton field of TravelDetailRequest.
        Field single = TravelDetailRequest.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null); // the singleton keeps the queue of the app it was made in; make it take this test's
        RequestQueue queue = DingbaApplication.getInstance().getRequestQueue();
        queue.stop(); // holds the request until the loading view has been seen
        TravelDetailActivity detail = Robolectric.buildActivity(TravelDetailActivity.class, intent).setup().get();
        // While the queue is stopped, the content view is absent and the loading text shows. Once
        // the queue starts, the content replaces the loading view, so loading_msg is gone.
        assertNull(detail.findViewById(R.id.scrollView));
        assertEquals(detail.getString(R.string.loading_bf), ((TextView) detail.findViewById(R.id.loading_msg)).getText().toString());
        queue.start();
        Screens.until(() -> detail.findViewById(R.id.scrollView) != null);
        assertNull(detail.findViewById(R.id.loading_msg));
        assertEquals("399", ((TextView) detail.findViewById(R.id.selling_price)).getText().toString());
    }

    @Test
    public void errorViewReplacesTheListWithTheServerMessage() throws Exception {
        Screens.backend();
        // An unknown package id makes the backend answer with an error, whose message the screen
        // must show in place of the comment list.
        Intent intent = new Intent().putExtra("tagId", "no-such-tour");
        TravelCommentActivity comments = Robolectric.buildActivity(TravelCommentActivity.class, intent).setup().get();
        Screens.until(() -> comments.findViewById(R.id.loading_msg) != null
                && "线路不存在".equals(((TextView) comments.findViewById(R.id.loading_msg)).getText().toString()));
        // The list view is removed once the error view is shown.
        assertNull(comments.findViewById(R.id.recycle_comment));
    }

    /** Asks for a code on the login screen; the reply starts the code button's countdown. */
    private static LoginActivity startCountdown(ActivityController<LoginActivity> controller) throws Exception {
        // The backend is started here so that the code request gets an answer.
        Screens.backend();
        LoginActivity login = controller.get();
        Screens.type(login, R.id.mobile_edit, MOBILE);
        TextView codeBtn = (TextView) login.findViewById(R.id.code_btn);
        Screens.click(codeBtn);
        // The button is disabled only once the reply has started the countdown, so this waits for
        // that and then checks the first label, 60.
        Screens.until(() -> !codeBtn.isEnabled());
        assertEquals("60秒", codeBtn.getText().toString());
        return login;
    }

    /** The station picker of the given type (0 departure, 1 arrival) with its list loaded and laid out. */
    private static StationSelectActivity openStations(int type) throws Exception {
        Screens.backend();
        Intent intent = new Intent().putExtra("type", type);
        // visible() attaches the window so the views are laid out with real heights, which the
        // letter-bar touch positions depend on.
        StationSelectActivity select = Robolectric.buildActivity(StationSelectActivity.class, intent).setup().visible().get();
        ListView list = (ListView) select.findViewById(R.id.contacts_list);
        // Waits for the station list to load, then idles so the list is laid out.
        Screens.until(() -> list.getAdapter().getCount() > 0);
        Screens.idle(100);
        return select;
    }

    /** Picks a station through the station screen that the booking screen opens for the given field. */
    private static void pickStation(BookListActivity book, int field, String name) throws Exception {
        Screens.click(book.findViewById(field));
        // The station screen is not launched for real: the captured intent builds the picker, and
        // the picker's result is handed back through receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(book).getNextStartedActivityForResult();
        StationSelectActivity select = Robolectric.buildActivity(StationSelectActivity.class, request.intent).setup().get();
        ListView list = (ListView) select.findViewById(R.id.contacts_list);
        Screens.until(() -> list.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are found by station name: indexOf on the collected names gives the row to
            // click, and an unknown name gives -1.
            names.add(((CityItemObject) list.getAdapter().getItem(i)).getCityName());
        }
        Screens.clickItem(list, names.indexOf(name));
        shadowOf(book).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Screens.idle(100);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // A single event at the view's horizontal centre, with down time and event time both now.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A slow drag: the finger rests before lifting, so the wheel does not fling. */
    private static void drag(View view, float fromY, float toY) {
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Each step is {action, ms after start, y}; the last move repeats the end point 1000 ms
        // later, so the finger is still when lifted.
        float[][] steps = {{MotionEvent.ACTION_DOWN, 0, fromY}, {MotionEvent.ACTION_MOVE, 200, (fromY + toY) / 2},
                {MotionEvent.ACTION_MOVE, 400, toY}, {MotionEvent.ACTION_MOVE, 1400, toY}, {MotionEvent.ACTION_UP, 1400, toY}};
        for (float[] step : steps) {
            MotionEvent event = MotionEvent.obtain(start, start + (long) step[1], (int) step[0], x, step[2], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
