/*
 * Forwards a tap on the submit button, wired by PhotoListScanActivity$$ViewBinder, to
 * PhotoListScanActivity.onSubmit; the debouncing base class drops rapid repeated taps.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoScanSubmitClickListener extends DebouncingOnClickListener {
    final PhotoListScanActivity$$ViewBinder binder;
    final PhotoListScanActivity activity;

    PhotoScanSubmitClickListener(PhotoListScanActivity$$ViewBinder binder, PhotoListScanActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSubmit();
    }
}
