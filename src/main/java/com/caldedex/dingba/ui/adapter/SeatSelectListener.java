/*
 * Callback for seat selection changes. SeatSelectForwarder implements it for SeatAdapter.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.SeatObject;

public interface SeatSelectListener {
    void onSeatSelect(SeatObject seat);
}
