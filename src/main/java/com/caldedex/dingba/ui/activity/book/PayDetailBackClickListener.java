/*
 * Hands a click on the payment-detail screen's bound view to
 * PayDetailActivity.onBackClickListener; the debouncing base class drops rapid repeat taps first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayDetailBackClickListener extends DebouncingOnClickListener {
    final PayDetailActivity$$ViewBinder viewBinder;
    final PayDetailActivity activity;

    PayDetailBackClickListener(PayDetailActivity$$ViewBinder viewBinder, PayDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClickListener();
    }
}
