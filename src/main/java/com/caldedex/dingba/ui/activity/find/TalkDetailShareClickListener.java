/*
 * Forwards each tap that survives ButterKnife's debounce to TalkDetailActivity.onShareClick, so a
 * fast double tap on share triggers it only once.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TalkDetailShareClickListener extends DebouncingOnClickListener {
  final TalkDetailActivity$$ViewBinder binder;

  final TalkDetailActivity activity;

  TalkDetailShareClickListener(TalkDetailActivity$$ViewBinder binder, TalkDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onShareClick();
  }
}
