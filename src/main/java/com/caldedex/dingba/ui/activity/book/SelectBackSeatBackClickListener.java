/*
 * Passes a click on its bound view to SelectBackSeatActivity.onBackClick; the debouncing base
 * class drops quick repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectBackSeatBackClickListener extends DebouncingOnClickListener {
    final SelectBackSeatActivity$$ViewBinder viewBinder;
    final SelectBackSeatActivity activity;

    SelectBackSeatBackClickListener(SelectBackSeatActivity$$ViewBinder viewBinder, SelectBackSeatActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
