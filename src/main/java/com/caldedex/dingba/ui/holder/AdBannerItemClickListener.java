/*
 * Forwards a tap on a banner ad to the header listener's onHeadAdClick, passing only the ad; the
 * position the banner reports is not passed on. AdBannerViewHolder.bind creates a new instance on
 * each bind that has an ad list.
 */
package com.caldedex.dingba.ui.holder;

import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.ui.adapter.HeadClickListener;
import com.caldedex.dingba.view.BannerAdView;

class AdBannerItemClickListener implements BannerAdView.AdItemClick {
    final AdBannerViewHolder holder;
    final HeadClickListener listener;

    AdBannerItemClickListener(AdBannerViewHolder holder, HeadClickListener listener) {
        super();
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdObject ad, int position) {
        listener.onHeadAdClick(ad);
    }
}
