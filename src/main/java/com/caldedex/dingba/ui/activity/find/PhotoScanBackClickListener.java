/*
 * Forwards a tap on the back button, wired by PhotoListScanActivity$$ViewBinder, to
 * PhotoListScanActivity.onBackClick; the debouncing base class drops rapid repeated taps.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoScanBackClickListener extends DebouncingOnClickListener {
    final PhotoListScanActivity$$ViewBinder binder;
    final PhotoListScanActivity activity;

    PhotoScanBackClickListener(PhotoListScanActivity$$ViewBinder binder, PhotoListScanActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
