/*
 * Tests the Find tab's moments feed by driving MainActivity under Robolectric against a backend
 * reached over HTTP. Static helpers log users in and post moments straight to that backend before
 * the activity starts. openFeed then waits for the first page, and row finds a shown row after
 * laying the list out at a fixed size. moment and liked read the backend back with the app's own
 * token, so a test can confirm what a tap changed on the server. The other find tests reuse these
 * helpers by static import.
 */
package com.caldedex.dingba.ui.find;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.ui.adapter.TalkItemAdapter;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.find.AddTalkActivity;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 39, 40 and 47: the moments feed in the Find tab, liking a moment and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /** A 1×1 PNG, the picture of moments posted by the tests' setup. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** Calls the backend stand-in directly (test setup and backend checks only). */
    static JsonObject api(String path, JsonObject body) throws Exception {
        // Every call opens a new connection and always POSTs a JSON body. The path is appended
        // straight to the base URL, which ends in a slash (PictureTest replaces its "api/"), so
        // callers pass paths without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(Screens.backend().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failed backend call reaches the test
        // as an exception, not as a parsed error body.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Logs this user in at the backend; answers its uid and token. */
    static JsonObject user(String mobile) throws Exception {
        // One object is sent twice: first with only the mobile, to have a captcha issued, then
        // with the captcha the backend reports for that number. The captcha request must therefore
        // come first.
        JsonObject b = new JsonObject();
        b.addProperty("mobile", mobile);
        api("user/send-captcha", b);
        b.addProperty("verificationCode", Screens.backend().captchaFor(mobile));
        return api("user/login", b).getAsJsonObject("data");
    }

    /** Posts n moments with two pictures each ("<prefix> 1" … "<prefix> n", the last the newest); answers the newest's talkId. */
    static String postMoments(JsonObject user, String prefix, int n) throws Exception {
        // The picture list holds the same object twice, so every posted moment has exactly two
        // pictures, which the "2图" checks rely on.
        for (int i = 1; i <= n; i++) {
            JsonObject m = new JsonObject(), img = new JsonObject();
            JsonArray imgs = new JsonArray();
            img.addProperty("img", PNG);
            imgs.add(img);
            imgs.add(img);
            m.add("token", user.get("token"));
            m.addProperty("content", prefix + " " + i);
            m.add("imgs", imgs);
            api("moment", m);
        }
        // The newest moment is found by asking the user's profile for page 1 with page size 1.
        // This relies on the profile listing the newest first, so the one entry is "<prefix> n".
        JsonObject b = new JsonObject();
        b.add("uid", user.get("uid"));
        b.addProperty("pageNo", 1);
        b.addProperty("pageSize", 1);
        return api("user/profile", b).getAsJsonArray("data").get(0).getAsJsonObject().get("talkId").getAsString();
    }

    /** The moment as the backend tells it to the logged-in app user. */
    static JsonObject moment(String talkId) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("talkId", talkId);
        // The app's token is sent, not the poster's, so fields such as isPraise describe the app's
        // logged-in user.
        b.addProperty("token", DingbaApplication.getInstance().getToken());
        return api("moment/id", b).getAsJsonObject("data");
    }

    /**
     * Measures and lays the view out at exactly 480×800 pixels so a list creates its child views
     * under Robolectric. Call it again after data changes or a scroll so new rows become children.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The shown row of the list whose content text is this. */
    static View row(RecyclerView list, String content) {
        // Only attached children are searched, so a row outside the 800-pixel window is not found
        // and fails the test. Callers scroll before looking for late rows.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.content_text);
            if (text != null && content.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + content);
    }

    /** Pulls the list down and lets go, as a finger does. */
    static void pull(ViewGroup refresh) {
        // All four events share down time t and are 50 ms apart: down at y=100, move to 150, move
        // to 500, then up at 500. That is a 400-pixel drag at x=200, which the tests rely on to
        // start a refresh.
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 150, 500, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 200, ys[i], 0));
        }
    }

    /** Opens the Find tab and waits for the first page of moments. */
    static RecyclerView openFeed(MainActivity main) throws Exception {
        Screens.backend();
        // The wait checks that the list exists as well as that it has rows, since the tab's views
        // can still be missing right after the tap.
        Screens.click(main.findViewById(R.id.find_rbtn));
        Screens.until(() -> main.findViewById(R.id.findRecycler) != null
                && ((RecyclerView) main.findViewById(R.id.findRecycler)).getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.findRecycler);
        layout(list);
        return list;
    }

    @Test
    public void feedShowsRowsRefreshesAndLoadsMorePages() throws Exception {
        // With 21 moments the first page of 20 leaves exactly one, "feed 1", for the next page,
        // and "feed 21" is the newest and so on top. The expected nickname carries the last four
        // digits of the mobile number.
        JsonObject user = user("13900000100");
        postMoments(user, "feed", 21);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = openFeed(main);
        assertEquals(20, list.getAdapter().getItemCount());
        View top = row(list, "feed 21");
        assertEquals("用户0100", ((TextView) top.findViewById(R.id.nickname_text)).getText().toString());
        assertEquals("2图", ((TextView) top.findViewById(R.id.image_count_text)).getText().toString());

        // A moment posted after loading appears only after a pull. The wait reads adapter item 0
        // directly, so it needs no layout.
        postMoments(user, "fresh", 1);
        pull((ViewGroup) list.getParent());
        Screens.until(() -> "fresh 1".equals(((TalkDetailObject) ((TalkItemAdapter) list.getAdapter()).getItem(0)).getContent()));

        // The count has to pass 20, then a layout and a long scroll must reveal "feed 1", proving
        // the oldest moment was appended at the end.
        Screens.loadMoreAfterAFailedOne(list);
        Screens.until(() -> list.getAdapter().getItemCount() > 20);
        layout(list);
        list.scrollBy(0, 100000);
        row(list, "feed 1");
    }

    @Test
    public void feedLoadsWhenTheNetworkComesBack() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screens.backendDown(); // the network is down when the tab opens
        Screens.click(main.findViewById(R.id.find_rbtn));
        // Waiting until no request is in flight makes sure the failed first load has ended before
        // the empty list is asserted.
        Screens.until(() -> Screens.inFlight() == 0);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.findRecycler);
        assertEquals(0, list.getAdapter().getItemCount());
        Screens.backend();
        // Delivering the connectivity broadcast to NetStateReceiver directly simulates the network
        // coming back. The feed must then reload with no further tap.
        new NetStateReceiver().onReceive(main, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.until(() -> list.getAdapter().getItemCount() > 0); // the seeded moments at least
    }

    @Test
    public void likeAndUnlikeFollowInCountIconAndBackend() throws Exception {
        String talkId = postMoments(user("13900000101"), "like me", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = openFeed(main);
        // log in first (through the compose button, which asks for it), then come back to the feed
        Screens.click(main.findViewById(R.id.talk_photo_img));
        Screens.login(main, "13900000101");
        // The compose button opening AddTalkActivity after login confirms the login took effect.
        // The test keeps working on MainActivity's feed.
        assertEquals(AddTalkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        View row = row(list, "like me 1");
        ImageButton praise = (ImageButton) row.findViewById(R.id.praise_icon_ib);
        TextView count = (TextView) row.findViewById(R.id.praise_text);

        // The count and icon change at once on the tap (0 to 1, then back to 0), while the
        // backend's flag is polled until it agrees, so the UI does not wait for the server.
        Screens.click(praise);
        assertEquals("1", count.getText().toString());
        assertEquals(R.mipmap.praise_p, shadowOf(praise.getDrawable()).getCreatedFromResId());
        Screens.until(() -> liked(talkId));

        Screens.click(praise);
        assertEquals("0", count.getText().toString());
        assertEquals(R.mipmap.praise_center, shadowOf(praise.getDrawable()).getCreatedFromResId());
        Screens.until(() -> !liked(talkId));
    }

    /**
     * Wraps the checked exceptions from moment in an AssertionError so it can sit inside
     * Screens.until's lambda. A moment counts as liked when isPraise is "1".
     */
    private static boolean liked(String talkId) {
        try {
            return moment(talkId).get("isPraise").getAsString().equals("1");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shareFromFeedRowShowsSuccess() throws Exception {
        postMoments(user("13900000102"), "share me", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = openFeed(main);
        // The latest toast is read right after the tap, without waiting.
        Screens.click(row(list, "share me 1").findViewById(R.id.comment_icon_ib));
        assertEquals("分享成功!", ShadowToast.getTextOfLatestToast());
    }
}
