/*
 * Takes the JSON payload that AddTalkPayloadBuilder sends as a message and posts it to the moment
 * endpoint through the activity's request manager. AddTalkUploadCallback handles the reply.
 */
package com.caldedex.dingba.ui.activity.find;

import android.os.Handler;
import android.os.Message;

import com.caldedex.dingba.utils.ApiEndpoints;

import org.json.JSONObject;

class AddTalkUploadHandler extends Handler {
    final AddTalkActivity activity;

    AddTalkUploadHandler(AddTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Expects every message to carry a JSONObject in obj; any other type would throw
        // ClassCastException here.
        JSONObject payload = (JSONObject) msg.obj;
        activity.requestManager.sendRequest(ApiEndpoints.momentPath, payload, new AddTalkUploadCallback(this));
    }
}
