/*
 * Handles the shift list response. On code 0 it parses data into ChoiseListObject items and shows
 * them through the owner's choiseTimePresenter. A nonzero code is reported as ErrorType.STATE with
 * the server message, and transport errors pass their reason and message through.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.ChoiseListObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class ChoiseListCallback implements ResponseCallback {
    final BookRequest owner;

    ChoiseListCallback(BookRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            ArrayList<ChoiseListObject> list = (ArrayList<ChoiseListObject>) GsonTools.changeGsonToList(data, ChoiseListObject.class);
            // The page is passed on by itself; nothing is accumulated on BookRequest.
            owner.choiseTimePresenter.showChoiseList(list);
        } else {
            owner.choiseTimePresenter.showError(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {

        owner.choiseTimePresenter.showError(reason, message);
    }
}
