/*
 * Keeps the guide screen's three indicator buttons in step with the pager: when a page settles as
 * selected, the button for that index is checked.
 */
package com.caldedex.dingba.ui.activity;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll state and scroll progress are ignored; only the final selection moves the indicator.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        // Only indices 0 to 2 have a button, so any other index leaves the current check where it
        // was.
        switch (index){
            case 0:
                activity.firstBtn.setChecked(true);
                break;
            case 1:
                activity.secondBtn.setChecked(true);
                break;
            case 2:
                activity.thirdBtn.setChecked(true);
                break;
            default:
                break;
        }
    }
}
