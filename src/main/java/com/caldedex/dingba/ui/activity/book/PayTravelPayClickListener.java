/*
 * Forwards a click on its bound view to PayTravelDetailActivity.onPayBtnClick; the debouncing base
 * class screens out quick repeat taps first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayTravelPayClickListener extends DebouncingOnClickListener {
    final PayTravelDetailActivity$$ViewBinder viewBinder;
    final PayTravelDetailActivity activity;

    PayTravelPayClickListener(PayTravelDetailActivity$$ViewBinder viewBinder, PayTravelDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPayBtnClick();
    }
}
