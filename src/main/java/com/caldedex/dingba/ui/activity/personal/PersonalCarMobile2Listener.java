/*
 * Calls PersonalCarActivity.onMobile2Click on a debounced tap and ignores the view. ButterKnife's
 * shared flag drops quick repeat taps.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCarMobile2Listener extends DebouncingOnClickListener {

    final PersonalCarActivity$$ViewBinder binder;
    final PersonalCarActivity activity;

    PersonalCarMobile2Listener(PersonalCarActivity$$ViewBinder binder, PersonalCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMobile2Click();
    }
}
