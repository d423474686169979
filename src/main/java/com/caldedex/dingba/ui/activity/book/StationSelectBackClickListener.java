/*
 * Routes a click on its bound view to StationSelectActivity.onBackClick; the debouncing base class
 * drops quick repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationSelectBackClickListener extends DebouncingOnClickListener {
    final StationSelectActivity$$ViewBinder viewBinder;
    final StationSelectActivity activity;

    StationSelectBackClickListener(StationSelectActivity$$ViewBinder viewBinder, StationSelectActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
