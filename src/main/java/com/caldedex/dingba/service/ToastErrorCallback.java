package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

/**
 * Used for the like toggle. Every server response, whatever its code, is ignored, and only
 * transport errors show a toast.
 */
class ToastErrorCallback implements ResponseCallback {

    final TalkDataManager owner;

    ToastErrorCallback(TalkDataManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject json) {

    }

    @Override
    public void onError(ErrorType type, String msg) {

        AppUtils.toast(msg);
    }
}
