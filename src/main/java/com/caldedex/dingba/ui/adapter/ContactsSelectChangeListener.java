/*
 * Told which contact changed after its check state was written.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.ContactsObject;

public interface ContactsSelectChangeListener {
    void onChangeData(ContactsObject object);
}
