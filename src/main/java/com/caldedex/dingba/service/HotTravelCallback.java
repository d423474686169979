/*
 * Handles the popular routes response. On code 0 it parses data into HotTravelObject items and
 * passes them to bookPresenter.showHotList. A nonzero code and a transport error both call
 * onHotListFailed, which receives neither the message nor the reason.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.HotTravelObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class HotTravelCallback implements ResponseCallback {
    final BookRequest owner;

    HotTravelCallback(BookRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {
            ArrayList<HotTravelObject> objList = (ArrayList<HotTravelObject>) GsonTools.changeGsonToList(data, HotTravelObject.class);
            // bookPresenter must be set on BookRequest before this response arrives.
            owner.bookPresenter.showHotList(objList);
        } else {
            owner.bookPresenter.onHotListFailed();
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.bookPresenter.onHotListFailed();
    }
}
