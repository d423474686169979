/*
 * Converts the feedback request's outcome into a Message sent to the activity's handler, so that
 * handler does all of the UI work.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.os.Message;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

class OpinionSubmitCallback implements ResponseCallback {

    final OpinionSubmitRunnable parent;

    OpinionSubmitCallback(OpinionSubmitRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject obj) {
        Message handMsg = parent.activity.handler.obtainMessage();
        // Code 0 sends what 0. Any other code sends what 1 with the server msg, so code 3 ends as
        // a toast of that msg.
        if (code == 0) {
            handMsg.what = 0;
        } else {
            handMsg.what = 1;
            handMsg.obj = msg;
        }
        parent.activity.handler.sendMessage(handMsg);
    }

    @Override
    public void onError(ErrorType errorType, String errorMsg) {
        // Request errors reuse what 1 and carry errorMsg for the toast.
        Message handMsg = parent.activity.handler.obtainMessage();
        handMsg.what = 1;
        handMsg.obj = errorMsg;
        parent.activity.handler.sendMessage(handMsg);
    }
}
