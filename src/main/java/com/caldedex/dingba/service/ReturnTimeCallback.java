/*
 * Handles the return-time response. On code 0 it parses data into BookTimeObject items and passes
 * them to the owner's bookPresenter.showReturnList.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.BookTimeObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class ReturnTimeCallback implements ResponseCallback {
    final BookRequest owner;

    ReturnTimeCallback(BookRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            ArrayList<BookTimeObject> timeList = (ArrayList<BookTimeObject>) GsonTools.changeGsonToList(data, BookTimeObject.class);
            // This uses the same item type as the departure times but is delivered to
            // showReturnList instead of showStartList.
            owner.bookPresenter.showReturnList(timeList);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {

    }
}
