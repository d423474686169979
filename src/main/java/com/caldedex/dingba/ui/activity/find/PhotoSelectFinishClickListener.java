/*
 * Calls PhotoSelectActivity.onFinishClick for each tap that gets past ButterKnife's debounce, so a
 * burst of taps on the finish view acts once.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSelectFinishClickListener extends DebouncingOnClickListener {
  final PhotoSelectActivity$$ViewBinder binder;

  final PhotoSelectActivity activity;

  PhotoSelectFinishClickListener(PhotoSelectActivity$$ViewBinder binder, PhotoSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onFinishClick();
  }
}
