/*
 * Routes a tap on the journey screen's back control to JourneyInfoActivity.onBackClick.
 * ButterKnife's debouncing drops repeat taps that arrive in quick succession.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JourneyBackClickListener
  extends DebouncingOnClickListener
{
  final JourneyInfoActivity$$ViewBinder binder;
  final JourneyInfoActivity activity;
  
  JourneyBackClickListener(JourneyInfoActivity$$ViewBinder binder, JourneyInfoActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onBackClick();
  }
}
