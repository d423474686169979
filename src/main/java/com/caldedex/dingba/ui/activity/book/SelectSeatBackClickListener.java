/*
 * Sends a click on its bound view to SelectSeatActivity.onBackClick; the debouncing base class
 * drops rapid repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSeatBackClickListener extends DebouncingOnClickListener {
    final SelectSeatActivity$$ViewBinder viewBinder;
    final SelectSeatActivity activity;

    SelectSeatBackClickListener(SelectSeatActivity$$ViewBinder viewBinder, SelectSeatActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
