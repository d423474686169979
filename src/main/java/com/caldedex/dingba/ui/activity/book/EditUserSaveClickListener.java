/*
 * Routes a tap on the edit-user save control to EditUserActivity.onSaveUserInfo. The tap is
 * debounced, so a quick double tap yields a single call.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserSaveClickListener
  extends DebouncingOnClickListener
{
  final EditUserActivity$$ViewBinder binder;
  final EditUserActivity activity;
  
  EditUserSaveClickListener(EditUserActivity$$ViewBinder binder, EditUserActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onSaveUserInfo();
  }
}
