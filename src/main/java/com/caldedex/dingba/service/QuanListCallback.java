/*
 * Turns a voucher-list reply into calls on an ApiCallback. Code 0 parses the result into
 * QuanObject items and passes the list to onSuccess. Any other code becomes onError with
 * ErrorType.STATE and the server message, and transport errors pass through with their own type.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.model.ApiCallback;
import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class QuanListCallback implements ResponseCallback {

    final OrderDataManager owner;
    final ApiCallback listener;

    QuanListCallback(OrderDataManager owner, ApiCallback apiCallback) {
        this.owner = owner;
        listener=apiCallback;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject json) {
        if(code==0){
            ArrayList<QuanObject> tempList = (ArrayList<QuanObject>) GsonTools
                    .changeGsonToList(result, QuanObject.class);
            // A null listener makes a successful reply a no-op.
            if (listener != null) {
                listener.onSuccess(tempList);
            }
        }else{
            listener.onError(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType errorType, String msg) {
        listener.onError(errorType, msg);
    }
}
