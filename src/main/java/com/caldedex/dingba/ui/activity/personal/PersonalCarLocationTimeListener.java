/*
 * Calls PersonalCarActivity.onLocationTimeClick on a debounced tap and discards the view. Taps
 * repeated before ButterKnife's shared flag resets never reach the activity.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCarLocationTimeListener extends DebouncingOnClickListener {

    final PersonalCarActivity$$ViewBinder binder;
    final PersonalCarActivity activity;

    PersonalCarLocationTimeListener(PersonalCarActivity$$ViewBinder binder, PersonalCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLocationTimeClick();
    }
}
