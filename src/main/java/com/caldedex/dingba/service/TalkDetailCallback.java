/*
 * Handles the talk detail response. On code 0 it maps data to one TalkDetailObject and passes it
 * to onTalkDetail. A nonzero code becomes onDetailFail with ErrorType.STATE and the server
 * message, and transport errors pass their reason and message unchanged.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import org.json.JSONObject;

class TalkDetailCallback implements ResponseCallback {
    final TalkRequest owner;

    TalkDetailCallback(TalkRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            TalkDetailObject talkDetailObject = GsonTools.changeGsonToBean(data, TalkDetailObject.class);
            owner.presenter.onTalkDetail(talkDetailObject);
        } else {
            owner.presenter.onDetailFail(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.presenter.onDetailFail(reason, message);

    }
}
