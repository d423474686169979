package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TravelDetailObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import org.json.JSONObject;

/**
 * Parses the detail and hands it to the presenter set on TravelDetailRequest when the response
 * arrives; a nonzero code is reported as ErrorType.STATE with the server's message.
 */
class TravelDetailCallback implements ResponseCallback {
    final TravelDetailRequest owner;

    TravelDetailCallback(TravelDetailRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            TravelDetailObject detailObject = GsonTools.changeGsonToBean(data, TravelDetailObject.class);
            owner.detailPresenter.showTravelDetail(detailObject);
        } else {
            owner.detailPresenter.onLoadError(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.detailPresenter.onLoadError(reason, message);
    }
}
