/*
 * Routes a debounced tap on the contact save button to ContactListActivity.onSaveClick.
 * ContactsChangeListener keeps that button activated only while some contact is checked.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSaveClickListener
  extends DebouncingOnClickListener
{
  final ContactListActivity$$ViewBinder binder;
  final ContactListActivity activity;
  
  ContactSaveClickListener(ContactListActivity$$ViewBinder binder, ContactListActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onSaveClick();
  }
}
