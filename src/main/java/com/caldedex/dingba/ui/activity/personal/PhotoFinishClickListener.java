/*
 * Forwards a click on the no-photo button to PhotoTailorActivity.onFinish with the clicked view.
 * The debouncing base drops rapid repeat clicks before they reach it.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoFinishClickListener extends DebouncingOnClickListener{
    final PhotoTailorActivity$$ViewBinder binder;
    final PhotoTailorActivity activity;

    PhotoFinishClickListener(PhotoTailorActivity$$ViewBinder binder, PhotoTailorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(
            View view) {
        activity.onFinish(view);
    }
}
