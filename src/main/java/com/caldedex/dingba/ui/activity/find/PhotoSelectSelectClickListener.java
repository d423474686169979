/*
 * Forwards debounced taps, together with the tapped view, to PhotoSelectActivity.onSelectClick;
 * ButterKnife's base class ignores taps arriving before the previous one finished.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSelectSelectClickListener extends DebouncingOnClickListener {
  final PhotoSelectActivity$$ViewBinder binder;

  final PhotoSelectActivity activity;

  PhotoSelectSelectClickListener(PhotoSelectActivity$$ViewBinder binder, PhotoSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onSelectClick(p0);
  }
}
