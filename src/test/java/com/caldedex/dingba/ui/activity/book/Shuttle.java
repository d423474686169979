/*
 * Package-private helpers that drive the shuttle booking screens the way a user would, shared by
 * JourneyInfoTest, SelectSeatTest and PayDetailTest. open logs in from MainActivity and lands on
 * BookListActivity; station, pickTime and a buy tap then lead through next to the journey screen,
 * and payment carries on to PayDetailActivity. Each step waits through Screens.until or settled
 * for the reply it depends on before the next tap. stations only peeks at the started intent, so
 * station can still take it afterwards. backend posts straight to the server with the current
 * login token to check what it holds.
 */
package com.caldedex.dingba.ui.activity.book;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.adapter.HeaderFooterAdapter;
import com.caldedex.dingbalib.widgets.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the shuttle booking that the job tests walk through, as a user would. */
final class Shuttle {
    private Shuttle() {
    }

    /** Go tab → category button → login → the booking screen with its hot routes. */
    static BookListActivity open(String mobile) throws Exception {
        // Called first so the backend is up before MainActivity sends its first requests.
        Screens.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the loading view stands in for the list until the first reply; the banner header, which holds the
        // category button, comes with its own reply, before or after the packages
        Screens.until(() -> main.findViewById(R.id.goRecycler) != null
                && ((RecyclerView) main.findViewById(R.id.goRecycler)).getAdapter().getItemCount() > 1
                && ((HeaderFooterAdapter) ((RecyclerView) main.findViewById(R.id.goRecycler)).getAdapter()).getHeader() != null);
        // One more idle so the header row is laid out and its category button can be found by id.
        Screens.idle(100);
        Screens.click(main.findViewById(R.id.akrecyclerview_level_topfenlei));
        Screens.login(main, mobile);
        BookListActivity book = next(main, BookListActivity.class);
        Screens.until(() -> book.hotListView.getAdapter().getCount() > 0);
        return book;
    }

    /** The activity of this type the caller started last (waiting for a reply to start it), built and shown. */
    static <T extends Activity> T next(Activity caller, Class<T> type) throws InterruptedException {
        // Only peeks, so another screen started first keeps the wait going rather than being
        // consumed; the intent is taken only once it names the wanted class.
        Screens.until(() -> shadowOf(caller).peekNextStartedActivity() != null
                && type.getName().equals(shadowOf(caller).peekNextStartedActivity().getComponent().getClassName()));
        return Robolectric.buildActivity(type, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Taps a station picker and waits for the station list. */
    static StationSelectActivity stations(View picker) throws Exception {
        Screens.click(picker);
        Activity book = (Activity) picker.getContext();
        // Peeks instead of taking, so station can still remove this intent from the queue and
        // answer it afterwards.
        StationSelectActivity select = Robolectric.buildActivity(StationSelectActivity.class,
                shadowOf(book).peekNextStartedActivityForResult().intent).setup().get();
        Screens.until(() -> select.adapter.getCount() > 0);
        // Lets the list lay out its rows so station can reach them with getChildAt.
        Screens.idle(100);
        return select;
    }

    /** Taps a station picker, then the station at this list position, and hands the choice back. */
    static void station(BookListActivity book, View picker, int position) throws Exception {
        StationSelectActivity select = stations(picker);
        ShadowActivity.IntentForResult request = shadowOf(book).getNextStartedActivityForResult();
        // Position counts among the laid-out children, so it has to be a row on screen.
        select.sortListView.performItemClick(select.sortListView.getChildAt(position), position, position);
        shadowOf(book).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** Opens a time picker, drags its wheel up by rows and confirms. */
    static void pickTime(View picker, int rows) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(picker);
        // Comparing against the dialog shown before the tap keeps an earlier picker from being
        // reused, and the type check skips dialogs that are not AlertDialogs.
        Screens.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        WheelView wheel = (WheelView) dialog.findViewById(R.id.date_wheelview);
        // 40 dp for each row, negative for upward: one row at density 2 drags by −80 pixels, and 0
        // rows leaves the first time in place.
        drag(wheel, -rows * 40 * wheel.getResources().getDisplayMetrics().density);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
    }

    /** A slow finger drag on a view, by dy pixels. */
    static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // All three events share the down time t, so they read as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The move lands a second after the down and the up a second after that, so the finger
        // moves slowly.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** Booking screen → 高铁东站 → 古镇 (uninsured), first departure, buy without seats. */
    static JourneyInfoActivity journeyWithoutSeats(String mobile) throws Exception {
        BookListActivity book = open(mobile);
        // From the station at position 1 to the one at position 0.
        station(book, book.mStartLayout, 1);
        station(book, book.mEndLayout, 0);
        pickTime(book.mTimeLayout, 0);
        Screens.click(book.mBuyTicket);
        JourneyInfoActivity journey = next(book, JourneyInfoActivity.class);
        settled();
        return journey;
    }

    /** Runs the looper until the reply to the request behind the latest loading dialog has closed it. */
    static void settled() throws InterruptedException {
        // Looks only at the latest dialog, so it has to be called after the request's loading
        // dialog has been shown.
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks a birthday in the date picker the birthday row opens. */
    static void birthday(JourneyInfoActivity journey, int year, int month, int day) {
        Screens.click(journey.birthDayLayout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so the one-based month is lowered by one.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
    }

    /** Two travellers without seats on 高铁东站 → 古镇, travel info filled in, on to the payment screen. */
    static PayDetailActivity payment(String mobile) throws Exception {
        JourneyInfoActivity journey = journeyWithoutSeats(mobile);
        // One add on top of the starting count of 1 gives two travellers.
        Screens.click(journey.addTxt);
        Screens.type(journey, R.id.mobile_edit, mobile);
        Screens.type(journey, R.id.edit_username, "张三");
        birthday(journey, 1990, 5, 6);
        Screens.click(journey.mNegotiateCheck);
        Screens.click(journey.buyBtn);
        return next(journey, PayDetailActivity.class);
    }

    /** The seat box showing this number. */
    static CheckBox seat(RecyclerView seats, int number) {
        ArrayList<View> found = new ArrayList<>();
        // Matching by text also catches seats whose text merely contains the number, such as 12
        // and 27 for 2, so the loop keeps only an exact match.
        seats.findViewsWithText(found, String.valueOf(number), View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((CheckBox) v).getText().toString().equals(String.valueOf(number))) {
                return (CheckBox) v;
            }
        }
        // Also reached when the seat is not laid out on screen.
        throw new AssertionError("no seat " + number);
    }

    /** Asks the backend stand-in directly, with the logged-in user's token, what it now holds. */
    static String backend(String path, String fields) throws Exception {
        // Setting doOutput makes HttpURLConnection send the body as a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(Screens.backend().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        // The body is a JSON object holding the token; fields must begin with a comma or be empty.
        String body = "{\"token\":\"" + DingbaApplication.getInstance().getToken() + "\"" + fields + "}";
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
