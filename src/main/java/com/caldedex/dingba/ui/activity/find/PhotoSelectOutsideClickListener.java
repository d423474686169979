/*
 * Forwards debounced taps to PhotoSelectActivity.onAlbumListOutSideClick; ButterKnife's base class
 * filters taps that come before the previous one has been processed.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSelectOutsideClickListener extends DebouncingOnClickListener {
  final PhotoSelectActivity$$ViewBinder binder;

  final PhotoSelectActivity activity;

  PhotoSelectOutsideClickListener(PhotoSelectActivity$$ViewBinder binder, PhotoSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onAlbumListOutSideClick();
  }
}
