/*
 * Reacts to a contact checkbox changing: stores the new state on the bound ContactsObject and,
 * when the adapter has a selection listener, reports that contact to it.
 */
package com.caldedex.dingba.ui.adapter;

import android.widget.CompoundButton;

import com.caldedex.dingba.entity.ContactsObject;

class ContactsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ContactsViewHolder holder;
    final ContactsObject contact;

    ContactsCheckChangeListener(ContactsViewHolder holder, ContactsObject object) {
        this.holder = holder;
        contact = object;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also runs when fill or a row tap sets the box in code, so the listener hears of those
        // changes too.
        contact.setCheck(isChecked);
        if (holder.adapter.selectChangeListener != null) {
            holder.adapter.selectChangeListener.onChangeData(contact);
        }
    }
}
