/*
 * Checks that the app's Gson entity classes pick up every field the backend sends, by sending real
 * requests through HttpRequestManager and parsing the data part with GsonTools. Each test calls
 * Screens.backend() before its first request. The first test reads the package list and then one
 * package's detail. The second logs in through a screen to get a token, then places an order and a
 * moment comment so that the pending-order and comment lists each have a row to parse. Every
 * request goes through post, which waits for the callback and fails the test on any code other
 * than 0.
 */
package com.caldedex.dingba;

import android.content.Intent;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.OrderListObject;
import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.entity.TravelDetailObject;
import com.caldedex.dingba.entity.TravelItemObject;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.ui.activity.book.TravelCommentActivity;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.GsonTools;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Gson entities against the backend stand-in's real answers, fetched through the app's request layer and
 * parsed with GsonTools as the app's callbacks do: a field named otherwise than the backend sends stays null.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityShapesTest {
    /**
     * Login number for the second test; the expected nickname below ends with the same four digits
     * 7302, so the two must change together.
     */
    private static final String MOBILE = "13900007302";

    @Test
    public void tourListAndDetailFillEveryField() throws Exception {
        Screens.backend();
        // Page 1 with size 19 must come back full, so the backend must hold at least 19 packages;
        // the first of them must be p1, which the detail request reads next.
        List<TravelListObject> home = GsonTools.changeGsonToList(
                post(ApiEndpoints.packageHomePath, new JSONObject().put("pageNo", 1).put("pageSize", 19)), TravelListObject.class);
        assertEquals(19, home.size());
        TravelListObject tour = home.get(0);
        assertEquals("p1", tour.gettId());
        assertEquals("古镇两日游", tour.getTitle());
        assertEquals("跟团游", tour.getType());
        assertEquals("399", tour.getPrice());
        // Image paths are checked only by their ending, because the host part depends on where the
        // backend runs.
        assertTrue(tour.gettImg().endsWith("/img/tour-town.png"));

        TravelDetailObject detail = GsonTools.changeGsonToBean(
                post(ApiEndpoints.packageDetailsPath, new JSONObject().put("tagId", "p1")), TravelDetailObject.class);
        assertEquals("399", detail.getPrice());
        assertEquals("499", detail.getOriginalPrice());
        assertEquals("北站出发", detail.getOrigin());
        assertTrue(detail.getIntro().startsWith("青石板路"));
        assertTrue(detail.getNotice().startsWith("请携带身份证"));
        // Sales and comment count are matched by pattern, not value: sales may be any digits
        // including 0, while the count must be at least 1 with no leading zero, so "3" passes and
        // "0" or "03" fail.
        assertTrue(detail.getSales().matches("\\d+"));
        assertTrue(detail.getCommentNum().matches("[1-9]\\d*"));
        // The latest comment's fields only need to be non-empty, which proves the Gson names match
        // without fixing the content.
        assertFalse(detail.getCommentUsername().isEmpty());
        assertFalse(detail.getCommentDate().isEmpty());
        assertFalse(detail.getCommentContent().isEmpty());
        List<ImageItemObject> imgs = detail.getImgs();
        assertEquals(2, imgs.size());
        // Index 1 is the second of the two images.
        assertTrue(imgs.get(1).getImg().endsWith("/img/tour-town-night.png"));
        List<TravelItemObject> timeline = detail.getDetails();
        assertEquals(3, timeline.size());
        // The timeline's second entry checks both the time and the content names of
        // TravelItemObject.
        assertEquals("第1天 19:00", timeline.get(1).getTime());
        assertEquals("古镇夜游", timeline.get(1).getContent());
    }

    @Test
    public void ordersAndMomentCommentsFillEveryField() throws Exception {
        Screens.backend();
        // Logging in goes through a real screen: the order row of the comment screen is tapped
        // before Screens.login runs, and the token is then read from DingbaApplication for the
        // direct requests below.
        TravelCommentActivity screen = Robolectric.buildActivity(TravelCommentActivity.class,
                new Intent().putExtra("tagId", "p1")).setup().get();
        Screens.click(screen.findViewById(R.id.layout_order));
        Screens.login(screen, MOBILE);
        String token = DingbaApplication.getInstance().getToken();

        // The first date offered for package p2 is used, so the order goes in on a date the
        // backend lists, and the pending order's date can be compared with it.
        String date = new JSONArray(post(ApiEndpoints.packageDatesPath, new JSONObject().put("pId", "p2")))
                .getJSONObject(0).getString("date");
        // Two adult tickets on p2; the pending-list check below expects this order's total to be
        // 336.00.
        post(ApiEndpoints.packageOrderPath, new JSONObject().put("token", token).put("pId", "p2").put("date", date)
                .put("idCard", "11010119900307123X").put("mobile", MOBILE).put("fullName", "王小明")
                .put("prices", new JSONArray().put(new JSONObject().put("priceId", "p2-adult").put("num", 2))));
        List<OrderListObject> orders = GsonTools.changeGsonToList(post(ApiEndpoints.orderPendingPath,
                new JSONObject().put("token", token).put("pageNo", 1).put("pageSize", 10)), OrderListObject.class);
        // Index 0 must be the order just placed, matched by title, date and total.
        OrderListObject order = orders.get(0);
        assertEquals("温泉养生一日游", order.getTitle());
        assertEquals(date, order.getDate());
        assertEquals("336.00", order.getPrice());

        // The first moment on page 1 gets the comment, so its comment list must then show that
        // comment first, with the logged-in user's nickname and avatar.
        String talkId = new JSONArray(post(ApiEndpoints.momentsPath, new JSONObject().put("pageNo", 1).put("pageSize", 10)))
                .getJSONObject(0).getString("talkId");
        post(ApiEndpoints.momentCommentPath, new JSONObject().put("token", token).put("talkId", talkId).put("content", "早上几点发车？"));
        List<TalkComObject> comments = GsonTools.changeGsonToList(post(ApiEndpoints.momentCommentsPath,
                new JSONObject().put("talkId", talkId).put("pageNo", 1).put("pageSize", 10)), TalkComObject.class);
        TalkComObject comment = comments.get(0);
        assertEquals("早上几点发车？", comment.getContent());
        assertFalse(comment.getTime().isEmpty());
        assertEquals("用户7302", comment.getNickName());
        assertTrue(comment.getHeadImg().endsWith(".png"));
        assertFalse(comment.getUid().isEmpty());
    }

    /** Posts through the app's HttpRequestManager and answers the reply's data, which must be a success. */
    private static String post(String path, JSONObject body) throws Exception {
        // reply[0] holds "code msg" or "reason message" and stays null until a callback runs;
        // reply[1] holds the data and stays null on error. An array is used because the anonymous
        // callback cannot assign locals.
        String[] reply = new String[2];
        new HttpRequestManager().sendRequest(path, body, new ResponseCallback() {
            @Override
            public void onResult(int code, String msg, String data, JSONObject json) {
                reply[0] = code + " " + msg;
                reply[1] = data;
            }

            @Override
            public void onError(ErrorType reason, String message) {
                reply[0] = reason + " " + message;
            }
        });
        // The request completes asynchronously, so this waits until either callback has written
        // reply[0].
        Screens.until(() -> reply[0] != null);
        // Code 0 gives text such as "0 ok" and passes; code 10 gives "10 ..." and fails because of
        // the space after the 0; an error starts with the ErrorType name and fails too. The path
        // and the text go into the failure message.
        assertTrue(path + ": " + reply[0], reply[0].startsWith("0 "));
        return reply[1];
    }
}
