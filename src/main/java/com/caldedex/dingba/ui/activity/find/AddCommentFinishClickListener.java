/*
 * Forwards a tap to the add-comment activity's onFinishClick; the ButterKnife debouncing base
 * class drops further taps until the current one has been handled.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentFinishClickListener extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder binder;

  final AddCommentActivity activity;

  AddCommentFinishClickListener(AddCommentActivity$$ViewBinder binder,
      AddCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onFinishClick();
  }
}
