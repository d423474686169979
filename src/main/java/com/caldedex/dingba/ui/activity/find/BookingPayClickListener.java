/*
 * Forwards a tap on the pay button, wired by BookingActivity$$ViewBinder, to
 * BookingActivity.onPayClick; the debouncing base class drops rapid repeated taps.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingPayClickListener extends DebouncingOnClickListener {
    final BookingActivity$$ViewBinder binder;
    final BookingActivity activity;

    BookingPayClickListener(BookingActivity$$ViewBinder binder, BookingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPayClick();
    }
}
