/*
 * Each test drives one group of backend endpoints through the app's request classes, presenters or
 * screens. Replies are collected in a list or AtomicReference filled by an anonymous callback, and
 * each test waits with Screens.until before asserting. The backend is started before every test,
 * and tests that need an account call login() first, which runs the app's login flow for MOBILE.
 * Expected dates are computed relative to today, so the tests do not depend on when they run.
 */
package com.caldedex.dingba;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldedex.dingba.alipay.PayCallback;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.entity.BookTimeObject;
import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.entity.HotTravelObject;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.entity.OrderListObject;
import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.TravelTypeObject;
import com.caldedex.dingba.model.ApiCallback;
import com.caldedex.dingba.presenter.AdView;
import com.caldedex.dingba.presenter.LoginView;
import com.caldedex.dingba.presenter2.BookPresenter;
import com.caldedex.dingba.presenter2.OrderPresenter;
import com.caldedex.dingba.service.BookRequest;
import com.caldedex.dingba.service.LoginRequest;
import com.caldedex.dingba.service.OrderDataManager;
import com.caldedex.dingba.service.TalkDataManager;
import com.caldedex.dingba.ui.activity.AdActivity;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.book.BookListActivity;
import com.caldedex.dingba.ui.activity.book.ContactsLoadCallback;
import com.caldedex.dingba.ui.activity.book.EditUserActivity;
import com.caldedex.dingba.ui.activity.find.TravelDetailActivity;
import com.caldedex.dingba.ui.activity.personal.OpinionActivity;
import com.caldedex.dingba.ui.activity.personal.SettingActivity;
import com.caldedex.dingba.ui.fragment.OrderListFragment;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingba.wepay.WeChatPayRequester;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 6: one request per endpoint group of the backend stand-in, through the app's own request
 * classes and callbacks (with the real screen where that is cheap), and the home screen on its data.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendGroupsTest {
    /**
     * The expected nickname 用户0052 carries this number's last four digits.
     */
    private static final String MOBILE = "13900000052";
    /**
     * Tomorrow as yyyy-MM-dd, the form the shuttle timetable puts before its times, e.g. DAY + "
     * 08:00".
     */
    private static final String DAY = LocalDate.now().plusDays(1).toString();

    @Before
    public void backend() throws Exception {
        // Runs before every test so the backend is up for each request.
        Screens.backend();
    }

    /** Logs in through LoginActivity, as the app asks for it from any screen. */
    private static void login() throws Exception {
        SettingActivity caller = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Screens.login completes the flow that caller.login(0) opened, using MOBILE.
        caller.login(0);
        Screens.login(caller, MOBILE);
    }

    private static void settle() throws InterruptedException {
        // Waits until Screens.inFlight() is 0, for steps whose callbacks record nothing.
        Screens.until(() -> Screens.inFlight() == 0);
    }

    @Test
    public void accountCodeThenLoginFillsTheUserAndAWrongCodeFails() throws Exception {
        // Callbacks append in order, so each wait checks the list size and then reads the newest
        // entry.
        List<String> heard = new ArrayList<>();
        LoginRequest request = new LoginRequest(new LoginView() {
            public void onLoginSuccess() { heard.add("logged in"); }
            public void onCodeSent() { heard.add("code sent"); }
            public void showError(ErrorType error, String desc) { heard.add(error + " " + desc); }
            public void onFail(ErrorType error, String desc) { heard.add(error + " " + desc); }
        });
        request.reqVercode(MOBILE);
        Screens.until(() -> heard.size() == 1);
        assertEquals("code sent", heard.get(0));
        String code = Screens.backend().captchaFor(MOBILE);

        // Picks a code that differs from the real one: 111111 if the real code happens to be
        // 000000, otherwise 000000.
        request.requestLogin(MOBILE, code.equals("000000") ? "111111" : "000000");
        Screens.until(() -> heard.size() == 2);
        // Errors are recorded as the ErrorType name, a space, then the description.
        assertEquals("STATE 验证码错误", heard.get(1));

        request.requestLogin(MOBILE, code);
        Screens.until(() -> heard.size() == 3);
        assertEquals("logged in", heard.get(2));
        // A successful login leaves the token and the user profile on the DingbaApplication
        // singleton.
        assertFalse(DingbaApplication.getInstance().getToken().isEmpty());
        assertEquals("用户0052", DingbaApplication.getInstance().getUserInfo().getNickName());
        assertFalse(DingbaApplication.getInstance().getUserInfo().getUid().isEmpty());
        assertTrue(DingbaApplication.getInstance().getUserInfo().getHeadImg().endsWith(".png"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void homeScreenListsTheDataBannersAndHomePackages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Screens.idle(500);
        View go = main.findViewById(R.id.goRecycler);
        String shown = Screens.dump(go);
        // The message argument prints the whole dump when a title is missing.
        assertTrue(shown, shown.contains("古镇两日游") && shown.contains("温泉养生一日游") && shown.contains("森林公园亲子游"));
        assertFalse(shown.contains("山水三日深度游")); // not a home package

        ViewGroup banner = (ViewGroup) go.findViewById(R.id.akrecyclerview_level_topimg);
        // Child 1 of the banner holds the indicator dots; child 0 is the pager, whose first child
        // is tapped below.
        assertEquals(2, ((ViewGroup) banner.getChildAt(1)).getChildCount()); // one dot per slide
        View page = ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at (1,1), 50 ms apart, form a tap, and the test expects the banner to
        // answer it by starting AdActivity.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
        // The ad arrives as a Parcelable extra named data.
        AdObject ad = next.getParcelableExtra("data");
        assertEquals("古镇秋游季", ad.getTitle());
        assertTrue(ad.getUrl().endsWith("/page/slide-1"));
    }

    @Test
    public void tourPackageDetailShowsTheDataPackage() throws Exception {
        // p3 is the tagId of 森林公园亲子游, the package whose details are checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelDetailActivity.class)
                .putExtra("tagId", "p3").putExtra("title", "森林公园亲子游");
        TravelDetailActivity detail = Robolectric.buildActivity(TravelDetailActivity.class, intent).setup().get();
        // Waiting on the selling price lets the reply arrive and also checks it. 258 is the
        // selling price and 298 the other price the screen shows.
        Screens.until(() -> text(detail.findViewById(R.id.selling_price)).equals("258"));
        assertEquals("298", text(detail.findViewById(R.id.tv_now_price)));
        assertEquals("市民中心出发", text(detail.findViewById(R.id.selling_text)));
        assertEquals("儿童须由成人陪同。", text(detail.findViewById(R.id.trip_notice)));
        assertEquals(3, ((ListView) detail.findViewById(R.id.trip_explain)).getAdapter().getCount());
    }

    @Test
    public void shuttleRoutesTimesReturnAndPriceThroughBookRequest() throws Exception {
        BookListActivity screen = Robolectric.buildActivity(BookListActivity.class).setup().get();
        // The screen makes its own routes call on start; waiting for its list lets that call
        // finish before the test's own requests.
        Screens.until(() -> ((ListView) screen.findViewById(R.id.listview_layout)).getCount() > 0); // its own routes call
        AtomicReference<Object> got = new AtomicReference<>();
        // Each override stores what it receives in got, so one AtomicReference serves all four
        // requests. getAndSet(null) clears it after each reply, so the next wait ends only on the
        // next reply.
        new BookPresenter(screen) {
            @Override public void showHotList(ArrayList<HotTravelObject> list) { got.set(list); }
            @Override public void showStartList(ArrayList<BookTimeObject> list) { got.set(list); }
            @Override public void showReturnList(ArrayList<BookTimeObject> list) { got.set(list); }
            @Override public void showPrice(float price) { got.set(price); }
        };
        BookRequest shuttle = BookRequest.getInstance();

        shuttle.requestHotList();
        Screens.until(() -> got.get() != null);
        HotTravelObject route = ((List<HotTravelObject>) got.getAndSet(null)).get(0);
        assertEquals("r1", route.getTitleId());
        assertEquals("北站 - 温泉度假村", route.getTitleName());

        // Two departures are expected for d1 and a1, each formatted as DAY plus HH:mm.
        shuttle.requestStartList("d1", "a1");
        Screens.until(() -> got.get() != null);
        List<BookTimeObject> times = (List<BookTimeObject>) got.getAndSet(null);
        assertEquals(DAY + " 08:00", times.get(0).getTime());
        assertEquals(DAY + " 14:00", times.get(1).getTime());

        // The return list is requested against the 08:00 departure, and its first entry is 17:00.
        shuttle.requestReturnList("d1", "a1", DAY + " 08:00");
        Screens.until(() -> got.get() != null);
        assertEquals(DAY + " 17:00", ((List<BookTimeObject>) got.getAndSet(null)).get(0).getTime());

        shuttle.requestPrice("d1", "a1", DAY + " 08:00", DAY + " 17:00");
        Screens.until(() -> got.get() != null);
        // The Float is unboxed and compared with zero tolerance, so the price must be exactly 35.
        assertEquals(35f, (Float) got.get(), 0f);
    }

    @Test
    public void momentsListNewestFirstAndLikeToggles() throws Exception {
        login();
        AtomicReference<List<TalkDetailObject>> got = new AtomicReference<>();
        TalkDataManager moments = new TalkDataManager(new AdView() {
            // Stores a copy of the reply list; any error fails the test by throwing from the
            // callback.
            public void onSuccess(Object data) { got.set(new ArrayList<>((List<TalkDetailObject>) data)); }
            public void onAdError(ErrorType error, String desc) { throw new AssertionError(desc); }
        });
        moments.loadTagTalks(null, 200, 1);
        Screens.until(() -> got.get() != null);
        // find also asserts that moment 1003 comes before 1002, which is the newest-first order.
        TalkDetailObject bus = find(got.getAndSet(null), "1003");
        assertEquals("温泉班车每日发车，早上八点北站见。", bus.getContent());
        assertEquals(2, bus.getContentImgs().size());
        assertEquals("丁巴小助手", bus.getNickName());
        assertFalse(bus.getIsPraise());

        // The first toggle likes the moment, so the reload must show it praised with one more
        // praise than before.
        moments.toggleLike("1003", 0); // moment/like: the app's like toggle
        settle();
        moments.loadTagTalks(null, 200, 1);
        Screens.until(() -> got.get() != null);
        TalkDetailObject liked = find(got.getAndSet(null), "1003");
        assertTrue(liked.getIsPraise());
        assertEquals(bus.getPraiseNum() + 1, liked.getPraiseNum());

        // The second toggle unlikes it, and the third load must show it not praised.
        moments.toggleLike("1003", 0);
        settle();
        moments.loadTagTalks(null, 200, 1);
        Screens.until(() -> got.get() != null);
        assertFalse(find(got.get(), "1003").getIsPraise());
    }

    private static TalkDetailObject find(List<TalkDetailObject> list, String talkId) {
        // -1 marks not found. If 1002 is absent, older stays -1 and the assertion fails, so both
        // moments must be in the list.
        int older = -1, found = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTalkId().equals(talkId)) found = i;
            if (list.get(i).getTalkId().equals("1002")) older = i;
        }
        assertTrue("newest first", found >= 0 && found < older);
        return list.get(found);
    }

    @Test
    public void passengerSavedOnTheEditScreenIsListed() throws Exception {
        login();
        EditUserActivity edit = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        // Fills a name, an 18-digit ID card number and a mobile number. The wait below ends when
        // the screen finishes after the save.
        Screens.type(edit, R.id.text_user_name, "王五");
        Screens.type(edit, R.id.text_user_number, "110101199202023453");
        Screens.type(edit, R.id.text_user_phone, "13900000099");
        Screens.click(edit.findViewById(R.id.btn_save));
        Screens.until(edit::isFinishing);

        AtomicReference<List<ContactsObject>> got = new AtomicReference<>();
        BookRequest.getInstance().getContactsList(new ContactsLoadCallback() {
            public void onContactsList(ArrayList<ContactsObject> contacts) { got.set(contacts); }
            public void onLoadFailed() { throw new AssertionError("passenger/get failed"); }
        });
        Screens.until(() -> got.get() != null);
        // The newly saved passenger is expected last in the list.
        ContactsObject saved = got.get().get(got.get().size() - 1);
        assertEquals("王五", saved.getName());
        assertEquals("110101199202023453", saved.getCardID());
        assertEquals("13900000099", saved.getPhone());
        // A non-empty cid shows the passenger was stored with an id.
        assertFalse(saved.getCid().isEmpty());
    }

    @Test
    public void wechatPrepayAnswersPayParametersAndTheOrdersArePending() throws Exception {
        login();
        List<String> heard = new ArrayList<>();
        PayCallback pay = new PayCallback() {
            public void onPaySuccess() { heard.add("handed to WeChat"); }
            public void onPayResult(String reasonCode, String reason) { heard.add(reasonCode + " " + reason); }
        };
        // Shuttle order for 2 members at 30 each, which the order list later shows as 60.00.
        OrderInfoObject bus = new OrderInfoObject();
        bus.setdId("d1");
        bus.setaId("a1");
        bus.setStartTime(DAY + " 14:00");
        bus.setPrice(30f);
        bus.setMember(2);
        bus.setMobile(MOBILE);
        bus.setIndentityName("张三");
        bus.setBirthday("1990-01-01");
        // The expected text starts with a space because onPayResult reports an empty reason code.
        new WeChatPayRequester(RuntimeEnvironment.getApplication(), pay).payOrder(bus);
        Screens.until(() -> heard.size() == 1);
        // The reply parsed into a PayReq; only the WeChat app itself is absent here.
        assertEquals(" 无法调起微信支付", heard.get(0));

        // Tour order for package p2, two days ahead, with one p2-adult ticket at 168, listed later
        // as 168.00.
        OrderInfoObject tour = new OrderInfoObject();
        tour.setTravelId("p2");
        tour.setStartTime(LocalDate.now().plusDays(2).toString());
        tour.setMobile(MOBILE);
        tour.setIndentityName("张三");
        tour.setIndentityCard("110101199001011237");
        TravelTypeObject adult = new TravelTypeObject();
        adult.setPriceId("p2-adult");
        adult.setPrice("168");
        adult.setNumber(1);
        ArrayList<TravelTypeObject> tickets = new ArrayList<>();
        tickets.add(adult);
        tour.setTravelArray(tickets);
        new WeChatPayRequester(RuntimeEnvironment.getApplication(), pay).payTravelOrder(tour);
        Screens.until(() -> heard.size() == 2);
        assertEquals(" 无法调起微信支付", heard.get(1));

        AtomicReference<List<OrderListObject>> got = new AtomicReference<>();
        // Type 2 is given to both the fragment and the presenter. initialized() loads that list,
        // and the showData override captures it instead of filling the fragment.
        new OrderPresenter(OrderListFragment.newInstance(2), 2) {
            @Override public void showData(ArrayList<OrderListObject> list) { got.set(list); }
        }.initialized();
        Screens.until(() -> got.get() != null);
        List<String> titles = new ArrayList<>();
        for (OrderListObject o : got.get()) titles.add(o.getTitle() + " " + o.getPrice() + " " + o.getType());
        // Entries read title, price and type; titles.toString() prints the whole list when one is
        // missing.
        assertTrue(titles.toString(), titles.contains("单程票(北站-->温泉度假村) 60.00 2"));
        assertTrue(titles.toString(), titles.contains("温泉养生一日游 168.00 2"));
    }

    @Test
    public void vouchersAreListed() throws Exception {
        login();
        AtomicReference<List<QuanObject>> got = new AtomicReference<>();
        OrderDataManager.getInstance().loadQuanList(1, 20, new ApiCallback() {
            public void onSuccess(Object object) { got.set((List<QuanObject>) object); }
            public void onError(ErrorType reason, String message) { throw new AssertionError(message); }
        });
        Screens.until(() -> got.get() != null);
        // Two vouchers are served, and the first is checked field by field.
        assertEquals(2, got.get().size());
        QuanObject shift = got.get().get(0);
        assertEquals("拼车立减券", shift.getName());
        assertEquals("10", shift.getNumber());
        assertEquals("拼车满60元可用", shift.getCondition());
        // The expiry is 90 days from today, in yyyy-MM-dd form.
        assertEquals(LocalDate.now().plusDays(90).toString(), shift.getTime());
    }

    @Test
    public void feedbackSentFromTheOpinionScreen() throws Exception {
        login();
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        Screens.type(opinion, R.id.edt_opinion_write, "希望增加夜间班次");
        Screens.click(opinion.findViewById(R.id.btn_opinion_submit));
        // The wait ends once 提交成功 is the latest toast shown.
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
