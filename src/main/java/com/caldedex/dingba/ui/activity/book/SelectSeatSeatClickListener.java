/*
 * Handles a tap on a seat of SelectSeatActivity: a seat whose price is exactly 0 goes to
 * selectSeat, any other seat only calls updatePrice.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.ui.adapter.SeatClickListener;

class SelectSeatSeatClickListener implements SeatClickListener {
    final SelectSeatActivity activity;

    SelectSeatSeatClickListener(SelectSeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeatClick(SeatObject seat) {
        if (seat.getPrice() == 0) {
            activity.selectSeat(seat);
        } else {
            activity.updatePrice();
        }
    }
}
