/*
 * Keeps the save button's activated state in step with the contact selection. On every change it
 * recomputes from the adapter's whole checked list rather than from the one contact that changed.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.ui.adapter.ContactsSelectChangeListener;

import java.util.ArrayList;

class ContactsChangeListener
  implements ContactsSelectChangeListener
{
  final ContactListActivity activity;
  
  ContactsChangeListener(ContactListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onChangeData(ContactsObject contact)
  {
    ArrayList<ContactsObject> selected = this.activity.contactAdapter.getCheckedContacts();
    // A null list and an empty list both count as no selection, so either one deactivates the
    // button.
    if ((selected != null) && (selected.size() > 0))
    {
      this.activity.mSaveBtn.setActivated(true);
      return;
    }
    this.activity.mSaveBtn.setActivated(false);
  }
}
