package com.caldedex.dingba.ui.activity.personal;

import android.support.v4.view.ViewPager;

import com.jude.swipbackhelper.SwipeBackHelper;

/**
 * Listens to PersonalOrderActivity's ViewPager and switches the activity's swipe-back gesture on
 * or off for each page that gets selected. Only onPageSelected has a body.
 */
class OrderPageChangeListener implements ViewPager.OnPageChangeListener{
    final PersonalOrderActivity activity;

    OrderPageChangeListener(PersonalOrderActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageScrolled(int position,
            float positionOffset, int positionOffsetPixels) {

    }

    @Override public void onPageSelected(int position) {
        // Swipe-back is enabled only on page 0, so on any later page a horizontal swipe goes to
        // the pager instead of closing the activity.
        if(position == 0) {//滑动到第一页
            SwipeBackHelper.getCurrentPage(activity).setSwipeBackEnable(true);
        } else {
            SwipeBackHelper.getCurrentPage(activity).setSwipeBackEnable(false);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {

    }
}
