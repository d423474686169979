/*
 * Callback for loading contacts: one method receives the loaded list and the other signals a
 * failure.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.entity.ContactsObject;

import java.util.ArrayList;

public interface ContactsLoadCallback
{
  void onContactsList(ArrayList<ContactsObject> contacts);
  
  void onLoadFailed();
}
