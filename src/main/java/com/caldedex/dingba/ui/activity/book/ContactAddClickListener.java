/*
 * Routes a tap on the add-contact control to ContactListActivity.onAddContacts. ButterKnife's
 * debouncing drops repeat taps that arrive in quick succession.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactAddClickListener
  extends DebouncingOnClickListener
{
  final ContactListActivity$$ViewBinder binder;
  final ContactListActivity activity;
  
  ContactAddClickListener(ContactListActivity$$ViewBinder binder, ContactListActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onAddContacts();
  }
}
