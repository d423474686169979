/*
 * Forwards a click on the top back button to PersonalQuanActivity.onBackClick, which finishes the
 * activity. The debouncing base drops rapid repeat clicks.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuanBackClickListener extends DebouncingOnClickListener{
    final PersonalQuanActivity$$ViewBinder binder;
    final PersonalQuanActivity activity;

    QuanBackClickListener(PersonalQuanActivity$$ViewBinder binder, PersonalQuanActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(
            View view) {
        activity.onBackClick();
    }
}
