/*
 * RecyclerView adapter for a checkable contact list. Each ContactsViewHolder writes check changes
 * straight into the ContactsObject it shows, then its listener calls this adapter's
 * selectChangeListener through the package-visible field; getCheckedContacts later collects the
 * objects whose flag is set. setArrayList keeps the caller's list by reference, so the checked
 * state lives in that list.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ContactsObject;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter {
    private ArrayList<ContactsObject> contactsList;
    /**
     * Package-visible so ContactsCheckChangeListener can reach it; when null, check changes are
     * still stored on the contacts but nobody is told.
     */
    ContactsSelectChangeListener selectChangeListener;


    /**
     * get all check contacts
     */
    public ArrayList<ContactsObject> getCheckedContacts() {
        // Returns a new list in source order, e.g. checks on items 0 and 2 of three give [item0,
        // item2]; setArrayList must have been called first, as a null list is not handled here.
        ArrayList<ContactsObject> newList = new ArrayList<>();
        for (int i = 0; i < contactsList.size(); i++) {
            ContactsObject object = contactsList.get(i);
            if (object.isCheck()) {
                newList.add(object);
            }
        }
        return newList;
    }

    @Override
    public int getItemCount() {
        return contactsList == null ? 0 : contactsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactsViewHolder myHolder = (ContactsViewHolder) holder;
        // Null entries are skipped, leaving the row bound to its previous contact.
        ContactsObject object = contactsList.get(position);
        if (myHolder != null && object != null) {
            myHolder.fill(object);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_item_list, parent, false);
        return new ContactsViewHolder(this, itemView);
    }

    public void setArrayList(ArrayList<ContactsObject> dataList) {
        this.contactsList = dataList;
    }

    public void setOnSelectChange(ContactsSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }
}
