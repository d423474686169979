/*
 * Turns a click on its bound view into SelectBackSeatActivity.onBuyTicket; the debouncing base
 * class filters rapid repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectBackSeatBuyClickListener extends DebouncingOnClickListener {
    final SelectBackSeatActivity$$ViewBinder viewBinder;
    final SelectBackSeatActivity activity;

    SelectBackSeatBuyClickListener(SelectBackSeatActivity$$ViewBinder viewBinder, SelectBackSeatActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBuyTicket();
    }
}
