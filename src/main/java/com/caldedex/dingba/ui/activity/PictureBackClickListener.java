/*
 * Click handler from the picture viewer's binder: after the debouncing base accepts a tap on the
 * back button, it calls PictureScanActivity.onBackClick.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureBackClickListener extends DebouncingOnClickListener {
  final PictureScanActivity$$ViewBinder binder;
  final PictureScanActivity activity;

  PictureBackClickListener(PictureScanActivity$$ViewBinder binder, PictureScanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
