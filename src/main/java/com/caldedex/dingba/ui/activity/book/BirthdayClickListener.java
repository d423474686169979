/*
 * Forwards a debounced click on its view to the journey-info screen's onBirthday; the base class
 * ignores further taps until the main thread has handled the first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
  final JourneyInfoActivity$$ViewBinder binder;

  final JourneyInfoActivity activity;

  BirthdayClickListener(JourneyInfoActivity$$ViewBinder binder, JourneyInfoActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onBirthday();
  }
}
