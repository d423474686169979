/*
 * Routes a tap on the contact list's back image to ContactListActivity.onBackImgClick.
 * ButterKnife's debouncing drops repeat taps that arrive in quick succession.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactBackClickListener
  extends DebouncingOnClickListener
{
  final ContactListActivity$$ViewBinder binder;
  final ContactListActivity activity;
  
  ContactBackClickListener(ContactListActivity$$ViewBinder binder, ContactListActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onBackImgClick();
  }
}
