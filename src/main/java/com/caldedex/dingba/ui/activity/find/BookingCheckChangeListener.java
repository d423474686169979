/*
 * Forwards every checked-state change of the bound button to BookingActivity.onCheckChange. It
 * passes neither the button nor its new state, so the activity must read them itself.
 */
package com.caldedex.dingba.ui.activity.find;

import android.widget.CompoundButton;

class BookingCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final BookingActivity$$ViewBinder binder;
    final BookingActivity activity;

    BookingCheckChangeListener(BookingActivity$$ViewBinder binder, BookingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.onCheckChange();
    }
}
