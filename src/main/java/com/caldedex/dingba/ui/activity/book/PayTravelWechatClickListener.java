/*
 * Sends a click on its bound view to PayTravelDetailActivity.onWchatClick; the debouncing base
 * class filters rapid repeat taps before doClick is reached.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayTravelWechatClickListener extends DebouncingOnClickListener {
    final PayTravelDetailActivity$$ViewBinder viewBinder;
    final PayTravelDetailActivity activity;

    PayTravelWechatClickListener(PayTravelDetailActivity$$ViewBinder viewBinder, PayTravelDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onWchatClick();
    }
}
