/*
 * Advances the banner's page index by one and posts an empty message so its handler moves the
 * pager.
 */
package com.caldedex.dingba.view;

class AutoScrollTask implements Runnable {
    final BannerAdView banner;

    AutoScrollTask(BannerAdView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.currentIndex++;
        banner.mHandler.obtainMessage().sendToTarget();
    }
}
