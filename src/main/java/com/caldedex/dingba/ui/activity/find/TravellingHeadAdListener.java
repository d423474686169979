/*
 * Passes a tap on an ad in the travel list header to AppUtils.openAd, with the activity as
 * context, which decides how the ad opens.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.ui.adapter.HeadAdClickListener;
import com.caldedex.dingba.utils.AppUtils;

class TravellingHeadAdListener implements HeadAdClickListener {
  final TravellingActivity activity;

  TravellingHeadAdListener(TravellingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onHeadAdClick(AdObject data) {
    AppUtils.openAd(activity, data);
  }
}
