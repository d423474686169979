/*
 * Click handler from the picture viewer's binder: after the debouncing base accepts a tap on the
 * save button, it calls PictureScanActivity.onSaveImgClick.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureSaveClickListener extends DebouncingOnClickListener {
  final PictureScanActivity$$ViewBinder binder;
  final PictureScanActivity activity;

  PictureSaveClickListener(PictureScanActivity$$ViewBinder binder, PictureScanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSaveImgClick();
  }
}
