/*
 * Callback that SeatSelectForwarder invokes with a seat after SeatAdapter's selection is updated.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.SeatObject;

public interface SeatClickListener {
    void onSeatClick(SeatObject seat);
}
