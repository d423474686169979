/*
 * Forwards a click on the pay result screen's back view to WXPayEntryActivity.onBackClick, after
 * Butter Knife's debouncing base class has filtered out rapid repeat clicks.
 */
package com.caldedex.dingba.wxapi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
  BackButtonClickListener(WXPayEntryActivity$$ViewBinder binder, WXPayEntryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  final WXPayEntryActivity$$ViewBinder binder;
  final WXPayEntryActivity activity;

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
