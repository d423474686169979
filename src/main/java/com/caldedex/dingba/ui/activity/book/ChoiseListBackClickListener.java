/*
 * Routes a tap on the choice list's back control to ChoiseListActivity.onBackClick. ButterKnife's
 * debouncing drops repeat taps that arrive in quick succession.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiseListBackClickListener
  extends DebouncingOnClickListener
{
  final ChoiseListActivity$$ViewBinder binder;
  final ChoiseListActivity activity;
  
  ChoiseListBackClickListener(ChoiseListActivity$$ViewBinder binder, ChoiseListActivity activity)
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
