/*
 * Handles the passenger contacts response for the view passed to BookRequest.getContactsList. On
 * code 0 it parses data into ContactsObject items and passes them to onContactsList. A nonzero
 * code and a transport error both call onLoadFailed, so the view receives no message or reason.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.ui.activity.book.ContactsLoadCallback;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class ContactsCallback implements ResponseCallback {
    final BookRequest owner;
    /**
     * Each request has its own callback, so separate callers each get their own result.
     */
    final ContactsLoadCallback view;

    ContactsCallback(BookRequest owner, ContactsLoadCallback view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            ArrayList<ContactsObject> list = (ArrayList<ContactsObject>) GsonTools.changeGsonToList(data, ContactsObject.class);
            view.onContactsList(list);
        } else {
            view.onLoadFailed();
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        view.onLoadFailed();
    }
}
