/*
 * Forwards a tap on the start-time field, wired by BookingActivity$$ViewBinder, to
 * BookingActivity.onStartTimeSelect; the debouncing base class drops rapid repeated taps.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingStartTimeClickListener extends DebouncingOnClickListener {
    final BookingActivity$$ViewBinder binder;
    final BookingActivity activity;

    BookingStartTimeClickListener(BookingActivity$$ViewBinder binder, BookingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStartTimeSelect();
    }
}
