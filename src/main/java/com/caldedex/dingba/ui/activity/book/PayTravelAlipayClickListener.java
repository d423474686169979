/*
 * Sends a click on its bound view to PayTravelDetailActivity.onAlipayClick; the debouncing base
 * class filters quick repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayTravelAlipayClickListener extends DebouncingOnClickListener {
    final PayTravelDetailActivity$$ViewBinder viewBinder;
    final PayTravelDetailActivity activity;

    PayTravelAlipayClickListener(PayTravelDetailActivity$$ViewBinder viewBinder, PayTravelDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAlipayClick();
    }
}
