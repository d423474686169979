/*
 * Holds one contact row's views and binds a ContactsObject to them, attaching fresh row and
 * checkbox listeners that carry that contact.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ContactsObject;

class ContactsViewHolder extends RecyclerView.ViewHolder {
    final ContactsAdapter adapter;
    /**
     * Package-visible so ContactsItemClickListener can set it when the row is tapped.
     */
    CheckBox checkBox;
    private TextView nameText;
    private TextView cardIdText;
    private LinearLayout rootLayout;

    public ContactsViewHolder(ContactsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        checkBox = (CheckBox) view.findViewById(R.id.contactsItemCheckBox);
        nameText = (TextView) view.findViewById(R.id.contactsNameText);
        cardIdText = (TextView) view.findViewById(R.id.contactsCardIdText);
        rootLayout = (LinearLayout) view.findViewById(R.id.contactsItemLayout);
    }

    public void fill(ContactsObject object) {
        if (object != null) {
            nameText.setText(object.getName());
            rootLayout.setOnClickListener(new ContactsItemClickListener(this, object));
            // Attached before setChecked, so restoring a recycled box to a different state updates
            // and reports the contact now bound, not the one bound before.
            checkBox.setOnCheckedChangeListener(new ContactsCheckChangeListener(this, object));
            checkBox.setChecked(object.isCheck());
            cardIdText.setText(object.getCardID());
        }
    }
}
