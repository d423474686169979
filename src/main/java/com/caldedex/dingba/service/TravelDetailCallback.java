package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TravelDetailObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import org.json.JSONObject;

/**
 * Parses the detail and hands it to the presenter set on TravelDetailRequest when the response
 * arrives.
 */
class TravelDetailCallback implements ResponseCallback {
    final TravelDetailRequest owner;

    TravelDetailCallback(TravelDetailRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        TravelDetailObject detailObject = GsonTools.changeGsonToBean(data, TravelDetailObject.class);
        owner.detailPresenter.showTravelDetail(detailObject);
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.detailPresenter.onLoadError(reason, message);
    }
}
