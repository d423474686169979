/*
 * Builds the JSON body for publishing a new post and hands it to AddTalkActivity's handler as
 * Message.obj. Each selected photo is read from its original path and Base64-encoded into an
 * object with key img. That array, the session token and the typed text go under imgs, token and
 * content. As a Runnable, the encoding can run off the handler's thread, and sendMessage delivers
 * the result back to that thread.
 */
package com.caldedex.dingba.ui.activity.find;

import android.os.Message;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingbalib.utils.FileUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddTalkPayloadBuilder implements Runnable {
    final AddTalkActivity activity;

    AddTalkPayloadBuilder(AddTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JSONObject jsonObject = new JSONObject();
        JSONArray imgArray = new JSONArray();
        for (int i = 0; i < activity.selectedPhotos.size(); i++) {
            String imgBase64 = FileUtil.getPicBase64(activity.selectedPhotos.get(i).getOriginalPath());
            JSONObject imgObject = new JSONObject();
            // A JSONException here skips only this photo; the remaining photos are still added.
            try {
                imgObject.put("img", imgBase64);
                imgArray.put(imgObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String content = activity.contentTxt.getText().toString();

        // If any put fails, the payload is still sent with whatever keys were set before the
        // failure.
        try {
            jsonObject.put("token", DingbaApplication.getInstance().getToken());
            jsonObject.put("imgs", imgArray);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // obtainMessage takes a pooled Message already targeted at this handler, so sendMessage
        // routes it to AddTalkUploadHandler.handleMessage.
        Message msg = activity.handler.obtainMessage();
        msg.obj = jsonObject;
        activity.handler.sendMessage(msg);
    }
}
