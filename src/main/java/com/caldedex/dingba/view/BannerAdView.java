/*
 * Shows a looping ad list in a ViewPager whose positions map onto the list by modulo. Each ad gets
 * one disabled radio button as its position indicator. setAdList rebuilds the dots, the adapter
 * and the start position, then queues scrollTask on mHandler after SCROLL_DELAY. startScroll
 * always cancels any pending task first, so at most one turn is queued. A touch down, detaching
 * from the window or a new list cancels the pending turn; a touch up, a cancelled touch or
 * re-attaching queues it again. currentIndex is the pager position that a tap reports.
 */
package com.caldedex.dingba.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;

import java.util.ArrayList;

/**
 * Endless, auto-scrolling ad banner: a ViewPager of ad images with a row of radio-button dots at the
 * bottom. Touching a page pauses the scrolling; a tap (a touch the pager does not take as a swipe)
 * reports the ad to the AdItemClick.
 */
public class BannerAdView extends FrameLayout {

    /**
     * Clicked ad and its index in the ad list.
     */
    public interface AdItemClick {
        void onItemClick(AdObject ad, int position);
    }

    /** Page count the pager reports; positions wrap around the ad list. */
    final int MAX_SIZE = 10000;
    /** Delay between two automatic page turns. */
    private static final long SCROLL_DELAY = 4000;

    ViewPager viewPager;
    private RadioGroup radioGroup;
    /**
     * Dot i stands for ad i, because it is filled in the same order as radioGroup's children.
     */
    ArrayList<RadioButton> groupBtn = new ArrayList<>();
    ArrayList<AdObject> arrayList;
    int currentIndex = 0;
    Handler mHandler = new BannerHandler(this);
    private AutoScrollTask scrollTask = new AutoScrollTask(this);
    private AdItemClick adItemClick;

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(scrollTask);
                    break;
                case MotionEvent.ACTION_UP:
                    // The null and empty checks keep getPosition from failing or dividing by zero
                    // on a cleared banner.
                    if (adItemClick != null && arrayList != null && !arrayList.isEmpty()) {
                        int position = getPosition(currentIndex);
                        adItemClick.onItemClick(arrayList.get(position), position);
                    }
                    // Both release and cancel restart the timer, so the pause lasts only while a
                    // finger is down.
                    startScroll();
                    break;
                case MotionEvent.ACTION_CANCEL:// the pager took the touch as a swipe
                    startScroll();
                    break;
            }
            // Returning true keeps this listener receiving the rest of each gesture after
            // ACTION_DOWN.
            return true;
        }
    };

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dot row is lifted from the bottom edge by one dot size.
        params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.indicator_size);
        addView(radioGroup, params);
    }

    /**
     * Replaces the ads, rebuilds the dots and starts from the first ad. An empty or null list
     * clears the banner.
     */
    public void setAdList(ArrayList<AdObject> list) {
        // Cancelling first stops a turn queued for the old list from firing while the views are
        // rebuilt.
        mHandler.removeCallbacks(scrollTask);
        arrayList = list;
        radioGroup.removeAllViews();
        groupBtn.clear();
        if (list == null || list.isEmpty()) {
            // currentIndex keeps its old value here, but with an empty list startScroll and the
            // tap check do nothing.
            viewPager.setAdapter(null);
            return;
        }
        int size = getResources().getDimensionPixelOffset(R.dimen.indicator_size);
        int margin = getResources().getDimensionPixelOffset(R.dimen.indicator_margin);
        for (int i = 0; i < list.size(); i++) {
            RadioButton dot = new RadioButton(getContext());
            dot.setButtonDrawable((Drawable) null);
            dot.setBackgroundResource(R.drawable.indicator_dot_bg);
            // Only page changes check a dot.
            dot.setEnabled(false);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            radioGroup.addView(dot, params);
            groupBtn.add(dot);
        }
        // Starts mid-way on ad 0, so the banner can be swiped both ways.
        currentIndex = MAX_SIZE / 2 - (MAX_SIZE / 2) % list.size();
        viewPager.setAdapter(new BannerPagerAdapter(this));
        // Passing false skips an animated scroll from page 0 to the start position.
        viewPager.setCurrentItem(currentIndex, false);
        groupBtn.get(0).setChecked(true);
        startScroll();
    }

    public void setOnAdItemClick(AdItemClick adItemClick) {
        this.adItemClick = adItemClick;
    }

    /**
     * Ad index of a pager position, e.g. with 3 ads position 7 is ad 1.
     */
    int getPosition(int position) {
        return position % arrayList.size();
    }

    /**
     * (Re)schedules the next automatic page turn.
     */
    void startScroll() {
        // Because the old task is removed first, repeated calls only push the next turn back
        // instead of queuing several turns.
        mHandler.removeCallbacks(scrollTask);
        if (arrayList != null && !arrayList.isEmpty()) {
            mHandler.postDelayed(scrollTask, SCROLL_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching, so no page turn stays queued on mHandler while the view is
        // off screen.
        mHandler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
