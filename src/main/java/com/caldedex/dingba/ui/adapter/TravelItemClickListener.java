/*
 * Callback that TravelListAdapter passes to each TravelListHolder, taking that row's
 * TravelListObject.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.TravelListObject;

public interface TravelItemClickListener {
    void onItemClick(TravelListObject object);
}
