/*
 * Attached to the fourth box (seatFour), which shows the third required seat. It flips that seat's
 * select flag and then reports the seat to the SeatSelectListener, so the listener sees the new
 * state.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.ui.adapter.SeatSelectListener;

class ThirdSeatClickListener implements View.OnClickListener {
    final SeatViewHolder holder;
    final SeatSelectListener listener;
    final SeatObject seat;

    ThirdSeatClickListener(SeatViewHolder holder, SeatObject seat, SeatSelectListener listener) {
        super();
        this.holder = holder;
        this.seat = seat;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        seat.setSelect(!seat.isSelect());
        listener.onSeatSelect(seat);
    }
}
