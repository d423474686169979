/*
 * Reports which single trip of a two-trip row was tapped.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.TravelListObject;

/**
 * Callback for a tap on one of the two travel items in a row.
 */
public interface TravelPairItemClickListener {
    void onItemClick(TravelListObject object);
}
