/*
 * Handles a page of the recommended travel list. On code 0 it parses data into TravelListObject
 * items, adds them to the owner's recommendTravels, and shows the whole list through
 * travelPresenter. A nonzero code or a transport error goes to travelPresenter.onLoadError.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class TravelRecommendCallback implements ResponseCallback {
    final TravelListRequest owner;
    final int pageNum;

    TravelRecommendCallback(TravelListRequest owner, int pageNum) {
        this.owner = owner;
        this.pageNum = pageNum;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            ArrayList<TravelListObject> list = (ArrayList<TravelListObject>) GsonTools.changeGsonToList(data, TravelListObject.class);
            // Page 1 resets the list, so a refresh drops earlier entries; pages 2 and up append.
            if (pageNum == 1) {
                owner.recommendTravels.clear();
            }
            owner.recommendTravels.addAll(list);
            owner.travelPresenter.showTravelList(owner.recommendTravels);
        } else {
            owner.travelPresenter.onLoadError(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.travelPresenter.onLoadError(reason, message);
    }
}
