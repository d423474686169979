package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 出车时间
 */
class PersonalCarStartTimeListener extends DebouncingOnClickListener {

    final PersonalCarActivity$$ViewBinder binder;
    final PersonalCarActivity activity;

    /**
     * Debounced tap forwarded to onStartTimeClick. Repeat taps before the debounce resets are
     * dropped.
     */
    PersonalCarStartTimeListener(PersonalCarActivity$$ViewBinder binder, PersonalCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStartTimeClick();
    }
}
