/*
 * Sends a click on its bound view to TravelCommentActivity.onBackClick; the debouncing base class
 * drops rapid repeat taps first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelCommentBackClickListener extends DebouncingOnClickListener {
    final TravelCommentActivity$$ViewBinder viewBinder;
    final TravelCommentActivity activity;

    TravelCommentBackClickListener(TravelCommentActivity$$ViewBinder viewBinder, TravelCommentActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
