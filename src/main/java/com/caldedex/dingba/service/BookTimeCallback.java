/*
 * Handles the departure-time response. On code 0 it parses data into BookTimeObject items and
 * passes them to the owner's bookPresenter. A nonzero code toasts the server message, and a
 * transport error toasts a fixed retry message.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.BookTimeObject;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class BookTimeCallback implements ResponseCallback {
    final BookRequest owner;

    BookTimeCallback(BookRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            ArrayList<BookTimeObject> timeList = (ArrayList<BookTimeObject>) GsonTools.changeGsonToList(data, BookTimeObject.class);
            // bookPresenter is read now, so whichever presenter was last set on BookRequest gets
            // the list.
            owner.bookPresenter.showStartList(timeList);
        } else {
            AppUtils.toast(msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        AppUtils.toast("数据返回错误,请重试!");
    }
}
