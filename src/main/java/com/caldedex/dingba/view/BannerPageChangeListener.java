/*
 * Keeps the banner's current index in step with whichever page the pager settles on, and checks
 * the indicator radio button for the matching ad.
 */
package com.caldedex.dingba.view;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerAdView banner;

    BannerPageChangeListener(BannerAdView bannerAdView) {
        this.banner = bannerAdView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        banner.currentIndex = position;
        // The pager index can run past the number of ads, so it is mapped through the banner's
        // getPosition first; indexes beyond the button list are ignored.
        int newPosition = banner.getPosition(position);
        if (newPosition < banner.groupBtn.size()) {
            RadioButton rbtn = banner.groupBtn.get(newPosition);
            if (banner.groupBtn != null) {
                rbtn.setChecked(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
