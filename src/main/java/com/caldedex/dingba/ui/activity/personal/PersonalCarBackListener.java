/*
 * Forwards a debounced tap to PersonalCarActivity.onBackClick without the view. ButterKnife
 * ignores further taps until its shared enabled flag is reset.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCarBackListener extends DebouncingOnClickListener {

    final PersonalCarActivity$$ViewBinder binder;
    final PersonalCarActivity activity;

    PersonalCarBackListener(PersonalCarActivity$$ViewBinder binder, PersonalCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
