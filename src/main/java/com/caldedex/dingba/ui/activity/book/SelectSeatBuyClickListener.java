/*
 * Passes a click on its bound view to SelectSeatActivity.onBuyTicket; the debouncing base class
 * filters quick repeat taps first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSeatBuyClickListener extends DebouncingOnClickListener {
    final SelectSeatActivity$$ViewBinder viewBinder;
    final SelectSeatActivity activity;

    SelectSeatBuyClickListener(SelectSeatActivity$$ViewBinder viewBinder, SelectSeatActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBuyTicket();
    }
}
