/*
 * Handles a page of the home travel list. On code 0 it parses data into TravelListObject items,
 * adds them to the owner's travels list, and shows the whole list through goPresenter. Failures go
 * to goPresenter.showError.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class TravelListCallback implements ResponseCallback {
    final TravelListRequest owner;
    final int pageNum;

    TravelListCallback(TravelListRequest owner, int pageNum) {
        this.owner = owner;
        this.pageNum = pageNum;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            ArrayList<TravelListObject> list = (ArrayList<TravelListObject>) GsonTools.changeGsonToList(data, TravelListObject.class);
            // Page 1 clears earlier results and later pages append. E.g. with pages of 10, the
            // presenter gets 10 and then 20 items.
            if (pageNum == 1) {
                owner.travels.clear();
            }
            owner.travels.addAll(list);
            owner.goPresenter.showTravelList(owner.travels);
        } else {
            owner.goPresenter.showError(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.goPresenter.showError(reason, message);
    }
}
