/*
 * Forwards a debounced click on its view to the payment-detail screen's onDiscountClick; the base
 * class ignores further taps until the main thread has handled the first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscountClickListener extends DebouncingOnClickListener {
  final PayDetailActivity$$ViewBinder binder;

  final PayDetailActivity activity;

  DiscountClickListener(PayDetailActivity$$ViewBinder binder, PayDetailActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onDiscountClick();
  }
}
