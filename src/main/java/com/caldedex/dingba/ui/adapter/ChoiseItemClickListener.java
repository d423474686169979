/*
 * Forwards a tap on a choice row to ChoiseListClickListener.onItemClick with the position and item
 * captured at bind time.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.View;

import com.caldedex.dingba.entity.ChoiseListObject;

class ChoiseItemClickListener implements View.OnClickListener {
    final ChoiseViewHolder holder;
    final ChoiseListClickListener listener;
    final int position;
    final ChoiseListObject item;

    ChoiseItemClickListener(ChoiseViewHolder holder, ChoiseListClickListener listener, int position, ChoiseListObject item) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A new instance is made on every bind, so these values follow the row's current data even
        // after recycling.
        listener.onItemClick(position, item);
    }
}
