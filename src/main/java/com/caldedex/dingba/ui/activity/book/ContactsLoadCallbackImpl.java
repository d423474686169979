/*
 * Applies the result of a contact load to ContactListActivity. On success the list becomes the
 * activity's contacts and the adapter is refreshed with it. On failure only a toast is shown, and
 * the current list stays as it was.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.utils.AppUtils;

import java.util.ArrayList;

class ContactsLoadCallbackImpl
  implements ContactsLoadCallback
{
  final ContactListActivity activity;
  
  ContactsLoadCallbackImpl(ContactListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onContactsList(ArrayList<ContactsObject> contacts)
  {
    this.activity.contacts = contacts;
    this.activity.contactAdapter.setArrayList(this.activity.contacts);
    this.activity.contactAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void onLoadFailed()
  {
    AppUtils.toast("获取失败,请重试!");
  }
}
