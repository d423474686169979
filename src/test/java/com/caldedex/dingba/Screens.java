/*
 * Shared helpers for Robolectric tests of the app. They start one local backend per test process
 * and aim ApiEndpoints at it, drive the main looper until replies from other threads land, tap
 * views past the double-click guard, carry a whole SMS login through LoginActivity and print a
 * view tree. The server field is static, so every test class in the process talks to the same
 * server and sees the codes it has already issued. After backendDown, backend must be called again
 * before later requests, as loadMoreAfterAFailedOne and login both do.
 */
package com.caldedex.dingba;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.caldedex.dingba.backend.BackendServer;
import com.caldedex.dingba.ui.activity.LoginActivity;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingbalib.utils.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the backend stand-in, the main looper and a readable dump of a screen. */
public final class Screens {
    /**
     * Created on the first backend call and never stopped or replaced, so codes issued for one
     * mobile number stay on record for later tests; the test classes here use different numbers
     * for that reason.
     */
    private static BackendServer server;

    private Screens() {
    }

    /** Starts the backend stand-in once and points the app at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null) {
            server = BackendServer.start();
        }
        // Set on every call, not only the first, because backendDown or an earlier test may have
        // moved apiBaseUrl elsewhere.
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        return server;
    }

    /** Points the app at a loopback port where nothing listens, so its requests fail; backend() points it back. */
    public static void backendDown() {
        ApiEndpoints.apiBaseUrl = "http://127.0.0.1:1/api/";
    }

    /**
     * Scrolls the list to its end while the backend can't be reached, waits for that load-more to fail, then
     * scrolls to the end again with the backend back.
     */
    public static void loadMoreAfterAFailedOne(RecyclerView list) throws Exception {
        backendDown();
        // RecyclerView stops the scroll at its last item, so a distance far beyond any list height
        // always reaches the end and triggers a load-more that fails.
        list.scrollBy(0, 100000);
        until(() -> inFlight() == 0);
        backend();
        // Stepping back first matters: RecyclerView dispatches onScrolled only when the scroll
        // actually moves, so a second jump while already at the end would never reach the list's
        // scroll listeners.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
    }

    /** Runs the main looper, moving the clock on by the given milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds, waiting for replies from other threads. A condition that
     * throws counts as not met yet: while a loading view stands in for a list, the list can't be found.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of idle plus a 10 ms sleep, about 15 s of wall time; the sleep gives
        // the request queue's network threads time to post their replies to the main looper.
        for (int i = 0; i < 1500 && !holds(condition); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle and a direct check: here an exception from the condition propagates to the
        // test instead of counting as false.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Requests still queued or running in the app's request queue. */
    public static int inFlight() {
        // A one-element array, because the lambda can change an element but cannot reassign a
        // local variable.
        int[] n = {0};
        // cancelAll offers every request the queue still tracks to the filter, which answers
        // false, so each one is counted and none is cancelled; a request drops out of the count
        // once it finishes, failed or not.
        DingbaApplication.getInstance().getRequestQueue().cancelAll(r -> {
            n[0]++;
            return false;
        });
        return n[0];
    }

    /**
     * Taps a view as a user would, after the double-click guards' interval has passed. The shared guard's
     * last-tap time outlives a test while Robolectric's clock starts again, so a tap is first taken
     * against it: one left from an earlier test cannot make this one look like a double click.
     */
    public static void click(View view) {
        CommonUtils.isFastDoubleClick();
        // idle moves Robolectric's clock on as well as running work that falls due, so the next
        // guard check sees a 600 ms gap after the tap recorded just above.
        idle(600);
        view.performClick();
        // Runs the work the click posted before the caller makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list as click taps a view. */
    public static void clickItem(AdapterView<?> list, int position) {
        CommonUtils.isFastDoubleClick();
        idle(600);
        // No row view is passed; the id comes from the adapter, so listeners that read the id get
        // the real one.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a text field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Completes the login that the caller asked for: opens the LoginActivity it started, asks for a code,
     * types the code the backend stand-in issued and hands the login screen's result back to the caller.
     */
    public static void login(Activity caller, String mobile) throws Exception {
        backend();
        // The caller must already have started LoginActivity for a result; this takes that intent
        // so the same intent can carry the result back below.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
        type(login, R.id.mobile_edit, mobile);
        click(login.findViewById(R.id.code_btn));
        // The code is issued only once the backend has handled a request sent from another thread,
        // so the test waits for the server's record for this mobile number.
        until(() -> server.captchaFor(mobile) != null);
        type(login, R.id.code_edit, server.captchaFor(mobile));
        click(login.findViewById(R.id.login_btn));
        until(login::isFinishing);
        // Delivers the login screen's result code and data to the caller's onActivityResult, which
        // is how the asking screen learns that the login finished.
        shadowOf(caller).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // Runs the work the caller posts when it gets the result, such as starting the screen it
        // asked for.
        idle(100);
    }

    /** The shown views, one a line, with their ids and texts. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        // Example: a visible LinearLayout holding a TextView whose id entry is title and whose
        // text is Hi gives the line LinearLayout, then the line TextView #title "Hi" indented by
        // two spaces.
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree, so only views
        // that could be on screen are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        // Empty texts are left out, so a label still waiting for data adds no "" to the line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
