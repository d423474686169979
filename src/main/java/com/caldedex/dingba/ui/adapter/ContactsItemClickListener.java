/*
 * Toggles a contact's check flag when its row is tapped and mirrors it onto the checkbox.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.View;

import com.caldedex.dingba.entity.ContactsObject;

class ContactsItemClickListener implements View.OnClickListener {
    final ContactsViewHolder holder;
    final ContactsObject contact;

    ContactsItemClickListener(ContactsViewHolder holder, ContactsObject object) {
        this.holder = holder;
        contact = object;
    }

    @Override
    public void onClick(View v) {
        boolean check = !contact.isCheck();
        contact.setCheck(check);
        // When the box changes state, ContactsCheckChangeListener fires, stores the same value
        // again and notifies the adapter's listener.
        holder.checkBox.setChecked(check);
    }
}
