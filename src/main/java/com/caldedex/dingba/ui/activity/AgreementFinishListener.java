/*
 * Click handler from the agreement screen's view binder: after the debouncing base accepts a tap,
 * it passes the tapped view to AgreementActivity.toFinish.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreementFinishListener extends DebouncingOnClickListener {
  final AgreementActivity$$ViewBinder binder;
  final AgreementActivity activity;

  AgreementFinishListener(AgreementActivity$$ViewBinder binder, AgreementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.toFinish(view);
  }
}
