/*
 * Builds the feedback body from the stored token and the text in opinionWriteEdt. It then sends
 * that body to the feedback endpoint with an OpinionSubmitCallback, which reports back through the
 * activity's handler.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.utils.ApiEndpoints;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交意见Runnable
 */
class OpinionSubmitRunnable implements Runnable {

    final OpinionActivity activity;

    OpinionSubmitRunnable(OpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JSONObject obj = new JSONObject();
        // A JSONException only prints a trace; the request is still sent with whatever keys were
        // put.
        try {
            obj.put("token", DingbaApplication.getInstance().getToken());
            obj.put("content", activity.opinionWriteEdt.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.requestManager.sendRequest(ApiEndpoints.feedbackPath, obj, new OpinionSubmitCallback(this));
    }
}
