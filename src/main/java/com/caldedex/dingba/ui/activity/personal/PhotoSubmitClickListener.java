/*
 * Forwards a click on the top-right button to PhotoTailorActivity.onSubmitClick, which starts the
 * crop. The debouncing base drops rapid repeat clicks, so a quick double tap starts only one crop.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSubmitClickListener extends DebouncingOnClickListener{
    final PhotoTailorActivity$$ViewBinder binder;
    final PhotoTailorActivity activity;

    PhotoSubmitClickListener(PhotoTailorActivity$$ViewBinder binder, PhotoTailorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(
            View view) {
        activity.onSubmitClick();
    }
}
