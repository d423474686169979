/*
 * Checks BGARefreshLayout's refresh and load-more rules with a 40-row RecyclerView inside a layout
 * sized 480×800 px. setUp wires the layout and counts delegate calls in refreshes and loadMores,
 * and the tests read those counters after each pull, scroll or state change. Every step runs
 * layoutPass itself so that child sizes and scroll positions are current before and after the
 * events.
 */
package com.caldedex.dingba;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The refresh layout as the app's screens set it up (a RecyclerView inside, the normal view holder with
 * load-more on, a delegate that answers true), driven by a pull and by scrolling the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {
    private BGARefreshLayout layout;
    private RecyclerView list;
    /**
     * Delegate call counts; JUnit makes a new instance for each test, so they start at 0 every
     * time.
     */
    private int refreshes;
    private int loadMores;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        layout = new BGARefreshLayout(activity, null);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Rows());
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(layout);
        layout.setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, true));
        layout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                refreshes++;
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                loadMores++;
                return true;
            }
        });
        // One pass before any test so the list has rows and sizes.
        layoutPass();
    }

    @Test
    public void refreshStartsOnceUntilEndedAndByAPullOnlyAtTheTop() {
        // A second beginRefreshing while refreshing does not call the delegate again.
        layout.beginRefreshing();
        layout.beginRefreshing();
        assertEquals(1, refreshes);
        layout.endRefreshing();
        layoutPass();
        // Child 0 is the refresh header; ending the refresh and laying out again collapses it to
        // height 0.
        assertEquals(0, layout.getChildAt(0).getHeight());

        // Scrolled down 300 px (three rows), the list is not at its top, so the pull does not
        // refresh; back at the top, the same pull starts the second refresh.
        list.scrollBy(0, 300);
        pull();
        assertEquals(1, refreshes);
        list.scrollBy(0, -300);
        pull();
        assertEquals(2, refreshes);
    }

    @Test
    public void scrollingToTheEndLoadsMoreUntilForbiddenAndAgainWhenReleased() {
        // Child 2 is taken as the load-more footer, whose visibility shows the loading state.
        View footer = layout.getChildAt(2);
        toEnd();
        assertEquals(1, loadMores);
        assertEquals(View.VISIBLE, footer.getVisibility());
        toEnd();
        assertEquals("no second call while loading", 1, loadMores);
        // Ending the load hides the footer and lets the next scroll to the end call the delegate
        // again.
        layout.endLoadingMore();
        assertEquals(View.GONE, footer.getVisibility());
        toEnd();
        assertEquals(2, loadMores);

        // While load-more is forbidden, reaching the end calls nothing; after releaseLoadMore the
        // next scroll to the end makes the third call.
        layout.forbidLoadMore();
        assertEquals(View.GONE, footer.getVisibility());
        toEnd();
        assertEquals(2, loadMores);
        layout.releaseLoadMore();
        toEnd();
        assertEquals(3, loadMores);
    }

    /** Scrolls up a little, then down to the last row, as a user flicking to the end does. */
    private void toEnd() {
        layoutPass();
        // Scrolling back 200 px first makes the next scroll a real move toward the end even if the
        // list is already there; 100000 px is far past the 40 × 100 = 4000 px of content, so it
        // stops at the last row.
        list.scrollBy(0, -200);
        list.scrollBy(0, 100_000);
        layoutPass();
    }

    /** A slow downward drag over the layout, far enough to release into a refresh. */
    private void pull() {
        layoutPass();
        // The distance scales with density: 3 × 60 dp, e.g. 180 px at density 1.
        float distance = 3 * 60 * layout.getResources().getDisplayMetrics().density;
        long start = SystemClock.uptimeMillis();
        // Each step is {action, ms after start, y} with x fixed at 50: a quarter of the distance,
        // then the rest, then a 1000 ms rest before lifting.
        float[][] steps = {{MotionEvent.ACTION_DOWN, 0, 100}, {MotionEvent.ACTION_MOVE, 100, 100 + distance / 4},
                {MotionEvent.ACTION_MOVE, 200, 100 + distance}, {MotionEvent.ACTION_MOVE, 1200, 100 + distance},
                {MotionEvent.ACTION_UP, 1200, 100 + distance}};
        for (float[] step : steps) {
            MotionEvent event = MotionEvent.obtain(start, start + (long) step[1], (int) step[0], 50, step[2], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        layoutPass();
    }

    private void layoutPass() {
        // Both specs are EXACTLY, so every pass gives the same 480×800 px regardless of the
        // window.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    /** Forty rows of 100 px. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Fixed 100 px rows make 4000 px of content, five times the 800 px height, so the list
            // can move away from its top and reach its end.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 40;
        }
    }
}
