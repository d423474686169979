/*
 * Drives the shuttle booking flow in BookListActivity against the local backend's fixed stations,
 * routes and shifts. It covers station picking in StationSelectActivity, the departure and return
 * time wheels, hot routes leading to ChoiseListActivity, and buying without choosing seats. Child
 * screens are built from the intent the booking screen started for a result, and their result is
 * handed back with receiveResult, so each test makes the full round trip without a real activity
 * stack. Two tests open ChoiseListActivity on its own to check what happens when its request
 * finishes late or fails.
 */
package com.caldedex.dingba.ui.activity.book;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.service.BookRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 23–29: the shuttle booking screen, its station and time pickers, hot routes and buying without seats. */
@RunWith(RobolectricTestRunner.class)
public class BookListTest {
    /**
     * The mobile number for every Shuttle.open call in this class, kept apart from the numbers
     * LoginTest uses.
     */
    private static final String MOBILE = "13900000090";

    @Test
    public void hotRoutesShowOnTheBookingScreen() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        // The backend serves two hot routes, in the order the titles below expect.
        assertEquals(2, book.hotListView.getChildCount());
        assertEquals("北站 - 温泉度假村", text(book.hotListView.getChildAt(0), R.id.hotTravelTitle));
        assertEquals("高铁东站 - 古镇", text(book.hotListView.getChildAt(1), R.id.hotTravelTitle));
    }

    @Test
    public void departureStationFromLetterSectionsAndTheLetterBar() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        StationSelectActivity select = Shuttle.stations(book.mStartLayout);
        ShadowActivity.IntentForResult request = shadowOf(book).getNextStartedActivityForResult();
        // Departure stations come in three sections, B, G and S, each with one station.
        assertEquals("B 北站|G 高铁东站|S 市民中心|", rows(select));
        // the finger lands on "S" of the A–Z bar (27 letters from the top)
        long t = SystemClock.uptimeMillis();
        // 18.5 of 27 slot heights is the middle of slot 18 counting from 0, the slot of S when the
        // bar starts at A; aiming at the middle keeps rounding from landing in a neighbouring
        // slot.
        float y = select.sideBar.getHeight() * 18.5f / 27;
        select.sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Touching a letter moves the list to the first row of that letter's section, here row 2.
        assertEquals(2, select.sortListView.getSelectedItemPosition());
        select.sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5, y, 0));
        // Picking row 2 sets the selection screen's result to that station, and receiveResult
        // passes it back to the booking screen.
        select.sortListView.performItemClick(select.sortListView.getChildAt(2), 2, 2);
        shadowOf(book).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("市民中心", book.mStartStation.getText().toString());
    }

    @Test
    public void arrivalStationSortedByPinyin() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        StationSelectActivity select = Shuttle.stations(book.mEndLayout);
        ShadowActivity.IntentForResult request = shadowOf(book).getNextStartedActivityForResult();
        // Arrival stations are sorted by the pinyin of their names, so 古镇 files under G and 温泉度假村
        // under W.
        assertEquals("G 古镇|S 森林公园|W 温泉度假村|", rows(select));
        select.sortListView.performItemClick(select.sortListView.getChildAt(2), 2, 2);
        shadowOf(book).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("温泉度假村", book.mEndStation.getText().toString());
    }

    @Test
    public void departureTimeNeedsBothStationsFirst() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        // Only the departure station is set, so asking for a time is refused with a toast and
        // buying stays off.
        Shuttle.station(book, book.mStartLayout, 0);
        Screens.click(book.mTimeLayout);
        assertEquals("请选择出发地和目的地", ShadowToast.getTextOfLatestToast());
        assertFalse(book.mBuyTicket.isEnabled());
    }

    @Test
    public void confirmingAnEmptyTimeWheelChoosesNothing() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        Shuttle.station(book, book.mStartLayout, 0);
        Shuttle.station(book, book.mEndLayout, 0); // 北站 to 古镇: no shift runs
        // With no shifts the wheel has no entries, so confirming position 0 chooses nothing.
        Shuttle.pickTime(book.mTimeLayout, 0);
        assertEquals("", book.mStartTime.getText().toString());
        assertFalse(book.mBuyTicket.isEnabled());
    }

    @Test
    public void departureTimeFromTheWheelEnablesSeatsAndBuying() throws Exception {
        BookListActivity book = northToSpa();
        // On 北站 to 温泉度假村, wheel position 1 is the 14:00 shift; choosing any time enables both seat
        // selection and buying.
        Shuttle.pickTime(book.mTimeLayout, 1);
        assertTrue(book.mStartTime.getText().toString().endsWith(" 14:00"));
        assertTrue(book.mSelectTxt.isEnabled());
        assertTrue(book.mBuyTicket.isEnabled());
    }

    @Test
    public void returnTimeIsOptional() throws Exception {
        BookListActivity book = northToSpa();
        // Return position 0 leaves both the text and orderInfo's rtime empty, so a trip with no
        // return is allowed; position 1 is the 17:00 return.
        Shuttle.pickTime(book.mTimeLayout, 0);
        Shuttle.pickTime(book.mReturnLayout, 0);
        assertEquals("", book.mReturnTxt.getText().toString());
        assertEquals("", book.orderInfo.getRtime());
        Shuttle.pickTime(book.mReturnLayout, 1);
        assertTrue(book.mReturnTxt.getText().toString().endsWith(" 17:00"));
    }

    @Test
    public void scheduledShiftFromAHotRouteFillsAndLocksThePickers() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        // The first hot route opens ChoiseListActivity for a result, and its two shifts are loaded
        // from the backend.
        book.hotListView.performItemClick(book.hotListView.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult request = shadowOf(book).getNextStartedActivityForResult();
        ChoiseListActivity choise = Robolectric.buildActivity(ChoiseListActivity.class, request.intent).setup().get();
        Screens.until(() -> choise.mRecyclerView.getChildCount() == 2);
        View first = choise.mRecyclerView.getChildAt(0);
        assertTrue(text(first, R.id.choiseTripTypeText).endsWith(" 08:00(返程)"));
        // Tapping the row itself doesn't return; only the row's sign button finishes the screen
        // with the chosen shift.
        first.performClick();
        assertFalse(choise.isFinishing());
        Button sign = (Button) first.findViewById(R.id.choiseSignButton);
        assertTrue(sign.isEnabled());
        sign.performClick();
        shadowOf(book).receiveResult(request.intent, shadowOf(choise).getResultCode(), shadowOf(choise).getResultIntent());
        assertEquals("北站", book.mStartStation.getText().toString());
        assertEquals("温泉度假村", book.mEndStation.getText().toString());
        assertTrue(book.mReturnTxt.getText().toString().endsWith(" 17:00"));
        // A chosen shift fixes both stations and both times, so all four pickers are switched off
        // while buying stays on.
        assertFalse(book.mStartLayout.isEnabled() || book.mEndLayout.isEnabled() || book.mTimeLayout.isEnabled() || book.mReturnLayout.isEnabled());
        assertTrue(book.mBuyTicket.isEnabled());
    }

    @Test
    public void shiftsArrivingAfterTheShiftListClosedAreDropped() throws Exception {
        Screens.backend();
        Field single = BookRequest.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null); // the singleton keeps the queue of the app it was made in; make it take this test's
        RequestQueue queue = DingbaApplication.getInstance().getRequestQueue();
        queue.stop(); // holds the shifts request until the screen is closed
        ActivityController<ChoiseListActivity> controller = Robolectric.buildActivity(ChoiseListActivity.class,
                new Intent().putExtra("sid", "r1")).setup();
        controller.get().finish(); // the user goes back before the shifts arrive
        // Runs the rest of the teardown, so the screen is destroyed while its request still waits
        // in the stopped queue.
        controller.pause().stop().destroy();
        // Restarting the queue lets the late reply arrive after the screen is gone; the test
        // passes when delivering it throws nothing and the queue drains.
        queue.start();
        Screens.until(() -> Screens.inFlight() == 0);
    }

    @Test
    public void failedRefreshOfTheShiftListEndsItsIndicator() throws Exception {
        Screens.backend();
        ChoiseListActivity choise = Robolectric.buildActivity(ChoiseListActivity.class,
                new Intent().putExtra("sid", "no-such-route")).setup().get();
        Screens.until(() -> choise.findViewById(R.id.loading_msg) == null); // the first load failed
        // A refresh started by hand opens the header; that refresh fails like the first load, and
        // the header must fold back to zero height rather than stay open.
        choise.mRefreshLayout.beginRefreshing();
        View header = choise.mRefreshLayout.getChildAt(0);
        assertTrue(header.getLayoutParams().height > 0);
        Screens.until(() -> header.getLayoutParams().height == 0);
    }

    @Test
    public void buyingWithoutSeatsOpensTravelInfoWithThePrice() throws Exception {
        BookListActivity book = northToSpa();
        Shuttle.pickTime(book.mTimeLayout, 0);
        // Buying before choosing seats goes straight to JourneyInfoActivity with one ticket, the
        // price of 35 and the departure station as its address.
        Screens.click(book.mBuyTicket);
        JourneyInfoActivity journey = Shuttle.next(book, JourneyInfoActivity.class);
        assertEquals(35f, journey.orderInfo.getPrice(), 0f);
        assertEquals("北站", journey.mAddressTxt.getText().toString());
        assertEquals("1", journey.numberEdit.getText().toString());
    }

    /**
     * Departure row 0 and arrival row 2, 北站 to 温泉度假村, a pair whose time wheel has shifts, unlike
     * 北站 to 古镇.
     */
    private static BookListActivity northToSpa() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        Shuttle.station(book, book.mStartLayout, 0);
        Shuttle.station(book, book.mEndLayout, 2);
        return book;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each station row as "letter name|", the letter only where a section starts. */
    private static String rows(StationSelectActivity select) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < select.sortListView.getChildCount(); i++) {
            View row = select.sortListView.getChildAt(i);
            View letter = row.findViewById(R.id.txt_letter);
            // Only the list's laid-out children are read, so only rows on screen appear; a hidden
            // letter means the row continues the section above it.
            out.append(letter.getVisibility() == View.VISIBLE ? ((TextView) letter).getText() + " " : "")
                    .append(text(row, R.id.txt_station_name)).append('|');
        }
        return out.toString();
    }
}
