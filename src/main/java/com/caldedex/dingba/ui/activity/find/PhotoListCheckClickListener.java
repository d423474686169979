/*
 * Debounced click handler for the preview screen's check control: each accepted tap calls
 * PhotoListScanActivity.onCheckClick, and taps in quick succession are dropped by the base class.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoListCheckClickListener extends DebouncingOnClickListener {
  final PhotoListScanActivity$$ViewBinder binder;

  final PhotoListScanActivity activity;

  PhotoListCheckClickListener(PhotoListScanActivity$$ViewBinder binder, PhotoListScanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onCheckClick();
  }
}
