/*
 * Keeps a SeatAdapter's selectedSeats in step with each seat's select flag. It then passes the
 * seat to the adapter's seatClickListener when one is set.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.SeatObject;

class SeatSelectForwarder implements SeatSelectListener {
    final SeatAdapter adapter;

    SeatSelectForwarder(SeatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSeatSelect(SeatObject seat) {
        if(seat.isSelect()) {
            adapter.selectedSeats.add(seat);
        }
        else if(adapter.selectedSeats.contains(seat)) {
            adapter.selectedSeats.remove(seat);
        }

        if(adapter.seatClickListener != null) {
            adapter.seatClickListener.onSeatClick(seat);
        }
    }
}
