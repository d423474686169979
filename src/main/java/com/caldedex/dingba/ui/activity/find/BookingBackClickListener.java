/*
 * Forwards a tap on the back button, wired by BookingActivity$$ViewBinder, to
 * BookingActivity.onBackClik; the debouncing base class drops rapid repeated taps.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingBackClickListener extends DebouncingOnClickListener {
    final BookingActivity$$ViewBinder binder;
    final BookingActivity activity;

    BookingBackClickListener(BookingActivity$$ViewBinder binder, BookingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackClik();
    }
}
