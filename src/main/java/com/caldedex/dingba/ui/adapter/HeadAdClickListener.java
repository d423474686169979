/*
 * Callback taking an AdObject, which TravelListAdapter passes to its header BannerAdHolder.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.AdObject;

public interface HeadAdClickListener {
    void onHeadAdClick(AdObject object);
}
