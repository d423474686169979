/*
 * Routes a tap on the edit-user back control to EditUserActivity.onBackClick. ButterKnife's
 * debouncing drops repeat taps that arrive in quick succession.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserBackClickListener
  extends DebouncingOnClickListener
{
  final EditUserActivity$$ViewBinder binder;
  final EditUserActivity activity;
  
  EditUserBackClickListener(EditUserActivity$$ViewBinder binder, EditUserActivity activity)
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
