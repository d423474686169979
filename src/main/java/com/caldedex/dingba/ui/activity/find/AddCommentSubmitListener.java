/*
 * Sends taps on the submit view to AddCommentActivity.onSubmitClick through ButterKnife's
 * debouncing base, so a quick double tap submits once, as the keyboard path does.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentSubmitListener extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder binder;

  final AddCommentActivity activity;

  AddCommentSubmitListener(AddCommentActivity$$ViewBinder binder, AddCommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onSubmitClick();
  }
}
