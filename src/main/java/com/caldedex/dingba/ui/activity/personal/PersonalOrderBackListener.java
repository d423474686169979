/*
 * Turns a debounced tap into PersonalOrderActivity.onBackImgBtn and drops the view. ButterKnife's
 * shared enabled flag keeps quick repeat taps from calling it again.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回键监听
 */
class PersonalOrderBackListener extends DebouncingOnClickListener {

    final PersonalOrderActivity$$ViewBinder binder;
    final PersonalOrderActivity activity;

    PersonalOrderBackListener(PersonalOrderActivity$$ViewBinder binder, PersonalOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackImgBtn();
    }
}
