/*
 * Receives one request's outcome: the server code, message, data string and full response JSON, or
 * an error reason.
 */
package com.caldedex.dingba.callback;

import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

public interface ResponseCallback {

    void onResult(int code, String msg, String data, JSONObject json);

    void onError(ErrorType reason, String message);

}
