/*
 * Drives the home tab of MainActivity under Robolectric: the banner at the top of the goRecycler
 * list, pull-to-refresh on the bga view, the failure path when the backend cannot be reached, a
 * banner tap opening AdActivity, and tour packages laid out two per row with more loaded at the
 * end. Each test points the app at a backend with Screens.backend() or Screens.backendDown()
 * before building the activity, whose setup already starts loading. openHome then fills the shared
 * main and list fields that banner() and row() read. Touches are sent straight to views as raw
 * MotionEvents instead of clicks.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.ui.activity.AdActivity;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.find.TravellingActivity;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingbalib.webview.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12–14: home banners with pull-to-refresh, a banner opening AdActivity, home tour packages paged. */
@RunWith(RobolectricTestRunner.class)
public class GoFragmentTest {

    /**
     * Set by openHome, or directly in the failure test, and read by banner(), row() and the tests.
     */
    private MainActivity main;
    /**
     * Filled from inside openHome's wait condition, because goRecycler only exists once the
     * loading view has been replaced.
     */
    private RecyclerView list;

    private void openHome() throws Exception {
        // The wait below holds only once the list exists, has more than its header row, and the
        // banner's ViewPager, its first child, has an adapter. Reading dots or pages any earlier
        // would see an empty banner.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the loading view stands in for the list until the first reply
        Screens.until(() -> (list = (RecyclerView) main.findViewById(R.id.goRecycler)) != null
                && list.getAdapter().getItemCount() > 1 && banner() != null
                && ((ViewPager) ((ViewGroup) banner()).getChildAt(0)).getAdapter() != null);
    }

    /**
     * Lives inside the list's header row, so it is null until that row is bound.
     */
    private View banner() {
        return main.findViewById(R.id.akrecyclerview_level_topimg);
    }

    /**
     * Builds one event with equal down and event times at x = 10 and dispatches it to the view
     * itself, bypassing any parent.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void bannersFromSlidesAndPullToRefresh() throws Exception {
        Screens.backend();
        openHome();
        // The banner's second child holds the page indicator. Two dots are expected for the slides
        // the backend answers for this slot.
        ViewGroup dots = (ViewGroup) ((ViewGroup) banner()).getChildAt(1);
        assertEquals(2, dots.getChildCount());

        View bga = main.findViewById(R.id.bga);
        // The refresh header is bga's first child. Its height shows how far it is pulled open.
        View header = ((ViewGroup) bga).getChildAt(0);
        // A drag from y 50 to y 400, 350 px downward, with a small move to 80 first, then released
        // at 400.
        touch(bga, MotionEvent.ACTION_DOWN, 50);
        touch(bga, MotionEvent.ACTION_MOVE, 80);
        touch(bga, MotionEvent.ACTION_MOVE, 400);
        touch(bga, MotionEvent.ACTION_UP, 400);
        // Right after release the header is still open while the refresh runs, and collapses to a
        // height of 0 once the refresh has finished.
        assertTrue(header.getLayoutParams().height > 0);
        Screens.until(() -> header.getLayoutParams().height == 0);
        // Refreshing must replace the banner pages, not add to them, so the dot count stays at 2.
        assertEquals(2, dots.getChildCount());
    }

    @Test
    public void failedSlidesToastAndKeepTheHeader() throws Exception {
        // backendDown changes the shared base URL, so it is saved here and put back at the end for
        // the tests that follow.
        String backend = ApiEndpoints.apiBaseUrl;
        Screens.backendDown(); // nothing listens there
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both must hold: the failure toast, and the header's search bar still present even though
        // the slides failed.
        Screens.until(() -> "请求失败，请重试!".equals(ShadowToast.getTextOfLatestToast())
                && main.findViewById(R.id.akrecyclerview_level_topSearch) != null);
        Screens.click(main.findViewById(R.id.akrecyclerview_level_topSearch));
        assertEquals(TravellingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ApiEndpoints.apiBaseUrl = backend;
    }

    @Test
    public void bannerOpensAdWithTitleAndPage() throws Exception {
        Screens.backend();
        openHome();
        // The first page of the banner's ViewPager. A down and up at the same point act as a tap
        // on it.
        View page = ((ViewGroup) ((ViewGroup) banner()).getChildAt(0)).getChildAt(0);
        touch(page, MotionEvent.ACTION_DOWN, 5);
        touch(page, MotionEvent.ACTION_UP, 5);
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("古镇秋游季", ((TextView) ad.findViewById(R.id.title_txt)).getText().toString());
        String url = shadowOf((ProgressWebView) ad.findViewById(R.id.webView)).getLastLoadedUrl();
        // The slide's url points at the backend's page for the slide, so the loaded URL ends with
        // /page/slide-1.
        assertTrue(url, url.endsWith("/page/slide-1"));
    }

    @Test
    public void homePackagesTwoPerRowPagedAtTheEnd() throws Exception {
        Screens.backend();
        openHome();
        // Row 0 is the header, so packages start at row 1, with the first two side by side.
        assertEquals("古镇两日游", ((TextView) row(1).findViewById(R.id.akLevel_left_infoTxt)).getText().toString());
        assertEquals("温泉养生一日游", ((TextView) row(1).findViewById(R.id.akLevel_right_infoTxt)).getText().toString());
        // 19 packages two per row fill ceil(19 / 2) = 10 rows: nine full rows and a tenth holding
        // only a left item (2 × 9 + 1).
        assertEquals(11, list.getAdapter().getItemCount()); // header + 19 packages two per row
        // Scrolling far past the end brings the last row into view and reaches the end of the list
        // where more are loaded. The wait then holds once row 10's right half is shown.
        list.scrollBy(0, 100000);
        Screens.until(() -> row(10).findViewById(R.id.akLevel_right_line).getVisibility() == View.VISIBLE);
        assertEquals("葡萄酒庄品鉴游", ((TextView) row(10).findViewById(R.id.akLevel_right_infoTxt)).getText().toString());
    }

    /** Lays the list out and gives the row at this position, which must be in view. */
    private View row(int position) {
        // Measures and lays the list out again at its current size and place, so holders exist for
        // data that arrived after the last layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
