/*
 * Drives the tour-package screens through Robolectric against the backend that Screens.backend()
 * prepares: the home screen's first package row, the paged list of all packages, a package's
 * detail screen and its reviews. home, homeDetail, loaded and travelList return a screen only
 * after a Screens.until condition on its content holds. row scrolls and lays out a RecyclerView so
 * that a view holder exists for the asked position. Robolectric does not follow startActivity, so
 * each tap is followed by reading the shadow's recorded intent and building the next activity from
 * it by hand. TravelReviewTest reuses homeDetail.
 */
package com.caldedex.dingba.ui.activity.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.book.TravelCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15–17: all tour packages paged, a package's detail from either list, its reviews. */
@RunWith(RobolectricTestRunner.class)
public class TravelPackagesTest {

    /** The home screen once its package list has arrived. */
    static MainActivity home() throws Exception {
        // The backend is prepared before the activity is built, because setup() runs the
        // activity's create, start and resume steps at once.
        Screens.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.until(() -> main.findViewById(R.id.akLevel_left_line) != null
                && main.findViewById(R.id.akrecyclerview_level_topSearch) != null); // packages and banner header
        return main;
    }

    /** The detail screen of a package in the first home row (its left or right half), opened by tapping it, once loaded. */
    static TravelDetailActivity homeDetail(int half, String title) throws Exception {
        MainActivity main = home();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.goRecycler); // row 1 is the first after the banner
        // half is the view id of the left or right part of the row, so one helper opens either
        // package of the row. findViewHolderForAdapterPosition returns null if row 1 is not laid
        // out, and this line would then throw.
        Screens.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(half));
        // getNextStartedActivity takes the oldest recorded intent off the shadow's queue, so it
        // has to be read right after the click that started it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checking the title extra makes a tap on the wrong half fail here, not later in the
        // detail assertions.
        assertEquals(title, intent.getStringExtra("title"));
        return loaded(Robolectric.buildActivity(TravelDetailActivity.class, intent).setup().get());
    }

    /** The detail screen once the package has arrived (the loading view stands in for it until then). */
    static TravelDetailActivity loaded(TravelDetailActivity detail) throws Exception {
        // The view existing is not enough, because it may be present before the data arrives; a
        // non-empty price text shows the package was bound.
        Screens.until(() -> detail.findViewById(R.id.selling_price) != null
                && ((TextView) detail.findViewById(R.id.selling_price)).length() > 0);
        return detail;
    }

    /** The list of all packages once its first page has arrived (the loading view stands in for it until then). */
    static RecyclerView travelList(TravellingActivity travelling) throws Exception {
        // The list view can exist before any data is bound, so the adapter must also hold at least
        // one row.
        Screens.until(() -> travelling.findViewById(R.id.recycler_travel) != null
                && ((RecyclerView) travelling.findViewById(R.id.recycler_travel)).getAdapter().getItemCount() > 0);
        return (RecyclerView) travelling.findViewById(R.id.recycler_travel);
    }

    /** Scrolls the row into view and lays the list out. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. The explicit measure and layout at the list's
        // current size make the RecyclerView bind that row, so the view holder lookup below can
        // find it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void allPackagesPagedAndRowOpensDetailWithItsTitle() throws Exception {
        MainActivity main = home();
        Screens.click(main.findViewById(R.id.akrecyclerview_level_topmore));
        TravellingActivity travelling = Robolectric.buildActivity(TravellingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = travelList(travelling);
        // The first page holds 20 packages. Row 0 is checked for its type label and its price.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("跟团游", text(list, 0, R.id.text_type));
        assertEquals("399", text(list, 0, R.id.text_price));

        // After the helper's retry, the count goes from 20 to 21, so the next page held exactly
        // one package, and its price is read at position 20.
        Screens.loadMoreAfterAFailedOne(list);
        Screens.until(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("368", text(list, 20, R.id.text_price));

        // Tapping row 0 must start TravelDetailActivity with that package's tagId and title as
        // extras.
        Screens.click(row(list, 0));
        Intent intent = shadowOf(travelling).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("p1", intent.getStringExtra("tagId"));
        assertEquals("古镇两日游", intent.getStringExtra("title"));
    }

    @Test
    public void packageDetailShowsItsParts() throws Exception {
        TravelDetailActivity detail = homeDetail(R.id.akLevel_left_line, "古镇两日游");
        // The whole decor view is turned into one string, and each expected text is searched for
        // in it, so the test does not depend on which view shows which part.
        String screen = Screens.dump(detail.getWindow().getDecorView());
        // The numbers are searched for with quote marks around them, so a match needs the quotes
        // in the dump as well, not just the digits inside some longer number.
        for (String part : new String[]{"\"399\"", "\"499\"", "\"36\"", "北站出发", "小周", "导游很耐心，夜景很美。", "1条评论",
                "青石板路", "北站集合出发", "古镇夜游", "请携带身份证；儿童票适用于1.2米以下。"}) {
            // The failure message carries the whole dump, so a missing part can be diagnosed from
            // the test output alone.
            assertTrue(part + " in\n" + screen, screen.contains(part));
        }
    }

    @Test
    public void packageTheServerNoLongerHasShowsTheErrorView() throws Exception {
        // The home screen is skipped here: the detail activity is built directly, with a tagId the
        // backend does not know.
        Screens.backend();
        Intent intent = new Intent().putExtra("tagId", "no-such-tour").putExtra("title", "古镇两日游");
        TravelDetailActivity detail = Robolectric.buildActivity(TravelDetailActivity.class, intent).setup().get();
        Screens.until(() -> detail.findViewById(R.id.loading_msg) != null
                && ((TextView) detail.findViewById(R.id.loading_msg)).length() == 0); // the error view, not the loading one
        // With no scrollView, the package content was never inflated in place of the error view.
        assertNull(detail.findViewById(R.id.scrollView));
    }

    @Test
    public void packageReviewsListed() throws Exception {
        TravelDetailActivity detail = homeDetail(R.id.akLevel_left_line, "古镇两日游");
        // The reviews section on the detail screen starts TravelCommentActivity, which is then
        // built from the recorded intent.
        Screens.click(detail.findViewById(R.id.commrent_layout));
        TravelCommentActivity comments = Robolectric.buildActivity(TravelCommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.recycle_comment);
        // The adapter can still be null right after setup, so it is checked before counting. The
        // single review matches the one-review count shown on the detail screen.
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("小周", text(list, 0, R.id.txt_nickname));
        assertEquals("导游很耐心，夜景很美。", text(list, 0, R.id.txt_comment));
    }
}
