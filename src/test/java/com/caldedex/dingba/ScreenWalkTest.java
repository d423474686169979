/*
 * Opens every activity in the app's manifest through create, start and resume, and inflates every
 * layout under the app theme. Failures and their stack traces are collected, so one run reports
 * every broken screen. Before the walk, a login through the settings screen gives a token, and
 * direct posts to the backend add a passenger, a comment and a pending order so the lists have
 * rows. extras maps an activity's simple name to the Bundle its callers build, using shiftOrder
 * and tourOrder for order drafts; names it does not know get no extras. The static photo selection
 * is filled for one screen and cleared after the walk.
 */
package com.caldedex.dingba;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.entity.TravelTypeObject;
import com.caldedex.dingba.presenter2.PhotoPresenter;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalOrderActivity;
import com.caldedex.dingba.ui.activity.personal.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Issue 5: every activity of the manifest opens (created, started, resumed) with the extras its callers
 * pass, with the backend stand-in answering, and every layout inflates in the app theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenWalkTest {
    /**
     * Login number; it is also written into the order drafts and the pending order.
     */
    private static final String MOBILE = "13900000051";

    /** Requests the app's Volley queue still holds (sent and not yet delivered). */

    /** Sets up data for the walk's lists straight on the backend stand-in. */
    private static void post(String path, String json) throws Exception {
        // Skips the app's request layer: the body is written straight to the backend's base URL
        // plus path, and the reply must carry state 0.
        HttpURLConnection c = (HttpURLConnection) new URL(Screens.backend().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        // The body is passed through JSONObject so that the single quotes and bare keys used by
        // the callers go out as standard JSON.
        c.getOutputStream().write(new JSONObject(json).toString().getBytes(StandardCharsets.UTF_8));
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The whole reply is the assertion message, so a failure shows what the backend answered.
        assertEquals(reply, 0, new JSONObject(reply).getInt("state"));
    }

    /** The extras each activity's callers pass (see the callers' Bundles); none for the rest. */
    private static Bundle extras(String activity) throws Exception {
        // Tomorrow's ISO date, used for shift times so they fall after today.
        String day = LocalDate.now().plusDays(1).toString();
        Bundle b = new Bundle();
        switch (activity) {
            case "AdActivity": { // GoHeadClickListener / AppUtils.openAd: the slide
                AdObject ad = new AdObject();
                ad.setType(1);
                ad.setTitle("古镇秋游季");
                ad.setContent("两日游立减100元");
                ad.setContentId("1");
                // Page and image URLs come from the backend base URL with its api/ segment
                // replaced, so they point at the same server.
                ad.setUrl(Screens.backend().baseUrl().replace("api/", "page/slide-1"));
                ad.setShareUrl(ad.getUrl());
                ad.setImg(Screens.backend().baseUrl().replace("api/", "img/slide-autumn.png"));
                b.putParcelable("data", ad);
                return b;
            }
            case "PictureScanActivity": { // FindFragment / TalkDetail: a moment's images
                ArrayList<ImageItemObject> urls = new ArrayList<>();
                for (String n : new String[]{"moment-bus", "moment-spa"}) {
                    ImageItemObject img = new ImageItemObject();
                    img.setImg(Screens.backend().baseUrl().replace("api/", "img/" + n + ".png"));
                    urls.add(img);
                }
                b.putParcelableArrayList("urls", urls);
                return b;
            }
            case "ChoiseListActivity": // BookListItemClickListener: the hot route's id
                b.putString("sid", "r1");
                return b;
            case "StationSelectActivity": // BookListActivity: 0 = departure
                b.putInt("type", 0);
                return b;
            case "SelectSeatActivity": // BookListActivity: the order draft of the chosen shift
            case "JourneyInfoActivity": // BookListActivity.showTicktPrice
                b.putParcelable("data", shiftOrder(day, false));
                return b;
            case "SelectBackSeatActivity": { // SelectSeatActivity: draft with go seats, sold return seats
                b.putParcelable("data", shiftOrder(day, true));
                // putIntegerArrayList needs an ArrayList, so the fixed-size Arrays.asList result
                // is copied into one.
                b.putIntegerArrayList("seats", new ArrayList<>(Arrays.asList(3)));
                return b;
            }
            case "PayDetailActivity": { // JourneyInfoActivity.goToPay: the filled draft under "order"
                OrderInfoObject o = shiftOrder(day, true);
                o.setMember(2);
                o.setMobile(MOBILE);
                o.setIndentityName("张三");
                o.setBirthday("1990-01-01");
                b.putParcelable("order", o);
                return b;
            }
            case "TravelCommentActivity": // TravelDetailActivity: the package id
                b.putString("tagId", "p1");
                return b;
            case "TravelDetailActivity": // GoTravelItemClickListener: package id and title
                b.putString("tagId", "p1");
                b.putString("title", "古镇两日游");
                return b;
            case "BookingActivity": // TravelDetailActivity.openBooking
                b.putParcelable("data", tourOrder());
                return b;
            case "PayTravelDetailActivity": { // BookingActivity: the filled tour draft under "order"
                OrderInfoObject o = tourOrder();
                o.setStartTime(LocalDate.now().plusDays(3).toString());
                o.setMobile(MOBILE);
                o.setIndentityName("张三");
                o.setIndentityCard("110101199001011234");
                ArrayList<TravelTypeObject> types = new ArrayList<>();
                TravelTypeObject adult = new TravelTypeObject();
                adult.setPriceId("p1-adult");
                adult.setName("成人票");
                adult.setPrice("399");
                adult.setNumber(2);
                types.add(adult);
                o.setTravelArray(types);
                b.putParcelable("order", o);
                return b;
            }
            case "AddCommentActivity": // TalkDetailActivity.openAddComment: the seeded first moment
            case "TalkDetailActivity": // FindFragment: the moment's id
                b.putString("talkId", "1002");
                return b;
            case "PersonalCenterActivity": // FindFragment.onHeadClick: the author's uid
                b.putString("uid", "1001");
                return b;
            case "CompileUserActivity": // PersonalFragment: the user shown there
                // Reads whichever user the application holds at that moment; the walk logs in
                // before opening any screen.
                b.putParcelable("userInfo", DingbaApplication.getInstance().getUserInfo());
                return b;
            case "PhotoSelectActivity": // AddTalkActivity.openPhotoSelect
                b.putInt("selectNumber", 9);
                b.putBoolean("singleModel", false);
                return b;
            case "PhotoListScanActivity": { // PhotoSelectActivity preview of the selected photos
                // A real 64×64 PNG is written to the cache directory so the preview has a file to
                // load.
                File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.png");
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // selectedPhotos is static and shared, so it is emptied before the one photo is
                // added.
                PhotoPresenter.selectedPhotos.clear();
                PhotoPresenter.selectedPhotos.add(new PhotoObject(photo.getPath(), true));
                b.putInt("selectNumber", 9);
                b.putInt("scanType", 0);
                b.putInt("index", 0);
                return b;
            }
            default:
                // null means the activity is started with a bare intent.
                return null;
        }
    }

    /** The shuttle draft BookListActivity builds from route r1's first shift (北站 → 温泉度假村). */
    private static OrderInfoObject shiftOrder(String day, boolean withSeats) {
        OrderInfoObject o = new OrderInfoObject();
        o.setdId("d1");
        o.setDidName("北站");
        o.setaId("a1");
        o.setaName("温泉度假村");
        o.setStartTime(day + " 08:00");
        o.setRtime(day + " 17:00");
        o.setPrice(35f);
        if (withSeats) {
            ArrayList<SeatObject> seats = new ArrayList<>();
            // Seats 5 and 6, both selected; the same list object is set as both the go and the
            // return seats.
            for (int sid : new int[]{5, 6}) {
                SeatObject s = new SeatObject();
                s.setSid(sid);
                s.setSelect(true);
                s.setPrice(35f);
                seats.add(s);
            }
            o.setGoSeats(seats);
            o.setReturnSeats(seats);
        }
        return o;
    }

    /** The tour draft TravelDetailActivity.openBooking builds for package p1. */
    private static OrderInfoObject tourOrder() {
        OrderInfoObject o = new OrderInfoObject();
        o.setTravelId("p1");
        o.setProductTitle("古镇两日游");
        o.setPrice(399f);
        o.setDidName("北站出发");
        return o;
    }

    @Test
    @Config(qualifiers = "h1600dp") // tall enough to lay out every row of the lists
    public void everyManifestActivityOpensWithItsCallersExtras() throws Exception {
        Screens.backend();
        // caller.login(0) is invoked on the settings screen, then Screens.login completes the
        // sign-in there, leaving the token the setup posts use.
        SettingActivity caller = Robolectric.buildActivity(SettingActivity.class).setup().get();
        caller.login(0);
        Screens.login(caller, MOBILE);
        // Rows for the lists the walk opens: a passenger, a comment on the first moment, a pending order.
        String token = DingbaApplication.getInstance().getToken();
        String day = LocalDate.now().plusDays(1).toString();
        // Bodies use single quotes and bare keys, which post turns into standard JSON; the order
        // uses the same d1 to a1 shift at 08:00 tomorrow as shiftOrder, with no seats.
        post("passenger/add", "{token:'" + token + "',nickName:'李四',cardId:'110101199202023456',mobile:'" + MOBILE + "'}");
        post("moment/comment", "{token:'" + token + "',talkId:'1002',content:'去过，很美'}");
        post("shift/order", "{token:'" + token + "',mobile:'" + MOBILE + "',fullName:'张三',dob:'1990-01-01',dId:'d1',aId:'a1',"
                + "time:'" + day + " 08:00',returnTime:'',num:1,go:[],back:[]}");

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        // The manifest must hold exactly 37 activities, so adding or removing one changes this
        // count, and a new screen may need a case in extras.
        assertEquals(37, activities.length);
        List<String> broken = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Class.forName and asSubclass sit outside the try, so a manifest name that is not an
            // Activity fails the whole test instead of being collected.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            try {
                Bundle extras = extras(type.getSimpleName());
                if (extras != null) {
                    intent.putExtras(extras);
                }
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Waits until Screens.inFlight() reports none, so replies reach the screen while
                // it is open and any error in handling them is caught here.
                Screens.until(() -> Screens.inFlight() == 0);
                if (activity instanceof MainActivity) { // the other two tabs load when shown
                    Screens.click(activity.findViewById(R.id.find_rbtn));
                    Screens.click(activity.findViewById(R.id.personal_rbtn));
                    Screens.until(() -> Screens.inFlight() == 0);
                }
                if (activity instanceof PersonalOrderActivity) { // the pending orders' page
                    ((ViewPager) activity.findViewById(R.id.view_pager_order)).setCurrentItem(2);
                    Screens.until(() -> Screens.inFlight() == 0);
                }
                // A further second of idling lets delayed work posted by the screen run inside the
                // try.
                Screens.idle(1000);
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                broken.add(type.getSimpleName() + ": " + trace);
            }
        }
        PhotoPresenter.selectedPhotos.clear(); // static: leave no selection to other tests
        // All broken screens, with their traces, go into one failure message.
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    @Test
    public void everyLayoutInflatesInTheAppTheme() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The theme is set before LayoutInflater.from, so inflation resolves attributes from
        // AppTheme.
        host.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> broken = new ArrayList<>();
        int count = 0;
        // Every public field of R.layout is a layout id, and each one is inflated into a fresh
        // FrameLayout.
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            try {
                FrameLayout parent = new FrameLayout(host);
                // A layout whose root is merge must be attached to a parent, so attachToRoot is
                // true only for those; the others inflate detached, with the parent only supplying
                // layout params.
                View view = inflater.inflate(id, parent, isMerge(host, id));
                assertTrue(view != null);
                count++;
            } catch (Throwable e) {
                broken.add(f.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
        // Guards against the loop having run over no fields at all.
        assertTrue(count > 0);
    }

    private static boolean isMerge(Activity host, int id) throws Exception {
        try (XmlResourceParser p = host.getResources().getLayout(id)) {
            // Skips to the first start tag, the layout's root element.
            while (p.next() != XmlPullParser.START_TAG) {
            }
            return p.getName().equals("merge");
        }
    }
}
