/*
 * Keeps the main fragment's bottom radio buttons in step with swipes by checking the button that
 * matches each newly selected page. Scroll progress and scroll state changes are ignored.
 */
package com.caldedex.dingba.ui.fragment;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainFragment fragment;

    MainPageChangeListener(MainFragment target) {
        this.fragment = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 2 leave the buttons unchanged.
        if (position == 0)
            fragment.dingBtn.setChecked(true);
        else if (position == 1)
            fragment.findBtn.setChecked(true);
        else if (position == 2)
            fragment.personalBtn.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
