/*
 * Debounced handler that calls TravelDetailActivity.onOrderClick, so repeated fast taps on the
 * order view reach the activity only once.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelDetailOrderClickListener extends DebouncingOnClickListener {
  final TravelDetailActivity$$ViewBinder binder;

  final TravelDetailActivity activity;

  TravelDetailOrderClickListener(TravelDetailActivity$$ViewBinder binder, TravelDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onOrderClick();
  }
}
