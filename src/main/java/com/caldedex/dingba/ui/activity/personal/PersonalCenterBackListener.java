/*
 * Debounced tap handler that calls PersonalCenterActivity.onBackClick and ignores the view.
 * ButterKnife's shared flag blocks repeat taps until it resets.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterBackListener extends DebouncingOnClickListener {

    final PersonalCenterActivity$$ViewBinder binder;
    final PersonalCenterActivity activity;

    PersonalCenterBackListener(PersonalCenterActivity$$ViewBinder binder, PersonalCenterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
