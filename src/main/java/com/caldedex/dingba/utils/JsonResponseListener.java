/*
 * Parses each successful Volley JSON response and forwards it to the ResponseCallback. The integer
 * "state" is read first. On -1 the owning manager's login handler is notified and all queued
 * requests are cancelled, then the callback gets state with empty msg and data. Any other state
 * passes on "msg" and "data".
 */
package com.caldedex.dingba.utils;

import com.android.volley.Response;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingbalib.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseListener implements Response.Listener<JSONObject>{

    final HttpRequestManager manager;
    final ResponseCallback callback;

    JsonResponseListener(HttpRequestManager manager,ResponseCallback responseCallback){
        this.manager = manager;
        this.callback = responseCallback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {

        Logger.i("数据返回:" + jsonObject.toString());

        try {

            int state = jsonObject.getInt("state");

            if(state == -1){//未登录的回调

                // Cancelling happens only when a login handler exists, so managers built with the
                // no-argument constructor keep their other requests running.
                if(manager.loginHandler != null){
                    manager.loginHandler.needLogin();
                    manager.cancelAllRequests();
                }

                callback.onResult(state,"","",jsonObject);
            }else if(callback != null){
                String msg = jsonObject.getString("msg");
                // A missing "data" field becomes an empty string; an object or array value is
                // passed on as its JSON text.
                String data = jsonObject.has("data") ? jsonObject.getString("data") : "";

                callback.onResult(state, msg, data,jsonObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing or non-integer "state", or a missing "msg", ends here as ErrorType.JSON
            // instead of reaching onResult.
            callback.onError(ErrorType.JSON, "数据错误");
        }
    }
}
