/*
 * Debounced tap handler on the talk detail page that calls TalkDetailActivity.onAddCommentClick
 * once per accepted tap; rapid repeats are dropped by ButterKnife's base class.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TalkDetailAddCommentClickListener extends DebouncingOnClickListener {
  final TalkDetailActivity$$ViewBinder binder;

  final TalkDetailActivity activity;

  TalkDetailAddCommentClickListener(TalkDetailActivity$$ViewBinder binder, TalkDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onAddCommentClick();
  }
}
