/*
 * Adapts BannerAdView's item-click callback to HeadAdClickListener: only the ad object is passed
 * on, and the position the banner reports is not.
 */
package com.caldedex.dingba.ui.holder;

import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.ui.adapter.HeadAdClickListener;
import com.caldedex.dingba.view.BannerAdView;

class BannerAdItemClickListener implements BannerAdView.AdItemClick {
  final BannerAdHolder holder;
  final HeadAdClickListener listener;

  BannerAdItemClickListener(BannerAdHolder holder, HeadAdClickListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  @Override public void onItemClick(AdObject headAdInfo, int position) {
    listener.onHeadAdClick(headAdInfo);
  }
}
