/*
 * Sends debounced taps to TravelDetailActivity.onBackClick; the binder and activity are fixed at
 * construction, and the tapped view is not passed on.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelDetailBackClickListener extends DebouncingOnClickListener {
  final TravelDetailActivity$$ViewBinder binder;

  final TravelDetailActivity activity;

  TravelDetailBackClickListener(TravelDetailActivity$$ViewBinder binder, TravelDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackClick();
  }
}
