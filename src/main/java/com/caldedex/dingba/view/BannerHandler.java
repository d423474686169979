/*
 * On each message, scrolls the banner's pager to its current index with animation, then calls the
 * banner's startScroll.
 */
package com.caldedex.dingba.view;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {

    final BannerAdView banner;

    BannerHandler(BannerAdView bannerAdView) {
        this.banner = bannerAdView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        banner.viewPager.setCurrentItem(banner.currentIndex, true);
        banner.startScroll();
    }
}
