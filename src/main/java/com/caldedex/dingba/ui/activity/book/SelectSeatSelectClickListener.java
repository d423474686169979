/*
 * Forwards a click on its bound view to SelectSeatActivity.onSelectSeatClick; the debouncing base
 * class screens out rapid repeat taps first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSeatSelectClickListener extends DebouncingOnClickListener {
    final SelectSeatActivity$$ViewBinder viewBinder;
    final SelectSeatActivity activity;

    SelectSeatSelectClickListener(SelectSeatActivity$$ViewBinder viewBinder, SelectSeatActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSelectSeatClick();
    }
}
