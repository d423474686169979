/*
 * Routes a tap on the photo picker's back view to PhotoSelectActivity.onBackClick, with
 * ButterKnife's debouncing base class dropping taps that arrive before the last one was handled.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSelectBackClickListener extends DebouncingOnClickListener {
  final PhotoSelectActivity$$ViewBinder binder;

  final PhotoSelectActivity activity;

  PhotoSelectBackClickListener(PhotoSelectActivity$$ViewBinder binder, PhotoSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackClick();
  }
}
