/*
 * Opens the travel detail screen for a clicked travel item, passing the item's id and title in a
 * bundle through the go fragment's readyGo helper.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.Bundle;

import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.ui.activity.find.TravelDetailActivity;
import com.caldedex.dingba.ui.adapter.TravelPairItemClickListener;

class GoTravelItemClickListener implements TravelPairItemClickListener {
    final GoFragment fragment;

    GoTravelItemClickListener(GoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(TravelListObject item) {
        Bundle bundle = new Bundle();
        // Values go under the keys "tagId" and "title", so any reader of this bundle has to use
        // those exact strings.
        bundle.putString("tagId", item.gettId());
        bundle.putString("title", item.getTitle());
        fragment.readyGo(TravelDetailActivity.class, bundle);
    }
}
