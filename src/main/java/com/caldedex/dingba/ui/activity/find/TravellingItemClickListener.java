package com.caldedex.dingba.ui.activity.find;

import android.os.Bundle;

import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.ui.adapter.TravelItemClickListener;

class TravellingItemClickListener implements TravelItemClickListener {
  final TravellingActivity activity;

  TravellingItemClickListener(TravellingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(TravelListObject data) {
    // The item's id goes under "tagId" and its title under "title". TravelDetailActivity must read
    // these same keys.
    Bundle bundle = new Bundle();
    bundle.putString("tagId", data.gettId());
    bundle.putString("title", data.getTitle());
    activity.readyGo(TravelDetailActivity.class, bundle);
  }
}
