/*
 * Handles a tap on a seat of SelectBackSeatActivity: a seat whose price is exactly 0 goes to
 * selectReturnSeat, any other seat only calls updatePriceText.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.ui.adapter.SeatClickListener;

class SelectBackSeatSeatClickListener implements SeatClickListener {
    final SelectBackSeatActivity activity;

    SelectBackSeatSeatClickListener(SelectBackSeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeatClick(SeatObject seat) {
        if (seat.getPrice() == 0) {
            activity.selectReturnSeat(seat);
        } else {
            activity.updatePriceText();
        }

    }
}
