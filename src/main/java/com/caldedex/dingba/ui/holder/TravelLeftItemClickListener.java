/*
 * Reports a tap on the left half of a paired travel row as onItemClick, with the left item
 * captured at bind time. TravelPairViewHolder.bind sets it, and the base class decides when
 * onNoDoubleClick is called.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.ui.adapter.TravelPairItemClickListener;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

class TravelLeftItemClickListener extends OnNoDoubleClickListener {
    final TravelPairViewHolder holder;
    final TravelPairItemClickListener listener;
    final TravelListObject object;

    TravelLeftItemClickListener(TravelPairViewHolder holder, TravelPairItemClickListener listener, TravelListObject obj) {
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
