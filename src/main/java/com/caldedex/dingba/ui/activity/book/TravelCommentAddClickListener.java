/*
 * Passes a click on its bound view to TravelCommentActivity.onAddComment; the debouncing base
 * class filters quick repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelCommentAddClickListener extends DebouncingOnClickListener {
    final TravelCommentActivity$$ViewBinder viewBinder;
    final TravelCommentActivity activity;

    TravelCommentAddClickListener(TravelCommentActivity$$ViewBinder viewBinder, TravelCommentActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddComment();
    }
}
