/*
 * Calls TravelDetailActivity.onCommentClick for every tap accepted by ButterKnife's debouncing
 * base class, which drops taps until the previous click has been handled.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TravelDetailCommentClickListener extends DebouncingOnClickListener {
  final TravelDetailActivity$$ViewBinder binder;

  final TravelDetailActivity activity;

  TravelDetailCommentClickListener(TravelDetailActivity$$ViewBinder binder, TravelDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onCommentClick();
  }
}
