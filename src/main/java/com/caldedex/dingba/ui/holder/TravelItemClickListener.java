/*
 * Passes a tap on a travel list item to the adapter-level TravelItemClickListener, with the item
 * captured at construction. This class has the same simple name as that interface, so the field
 * and parameter types are written in full. The base class decides when onNoDoubleClick runs.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

class TravelItemClickListener extends OnNoDoubleClickListener {
    final TravelListHolder holder;
    final com.caldedex.dingba.ui.adapter.TravelItemClickListener listener;
    final TravelListObject object;

    TravelItemClickListener(TravelListHolder holder,
            com.caldedex.dingba.ui.adapter.TravelItemClickListener listener, TravelListObject obj) {
        super();
        this.holder = holder;
        this.listener = listener;
        object = obj;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.onItemClick(object);
    }
}
