/*
 * Routes a click on its bound view to PayTravelDetailActivity.onDiscountClick; the debouncing base
 * class drops rapid repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayTravelDiscountClickListener extends DebouncingOnClickListener {
    final PayTravelDetailActivity$$ViewBinder viewBinder;
    final PayTravelDetailActivity activity;

    PayTravelDiscountClickListener(PayTravelDetailActivity$$ViewBinder viewBinder, PayTravelDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onDiscountClick();
    }
}
