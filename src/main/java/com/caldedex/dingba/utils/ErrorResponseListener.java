/*
 * Volley error listener that turns any transport failure into one ResponseCallback.onError call.
 */
package com.caldedex.dingba.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingbalib.utils.Logger;

class ErrorResponseListener implements Response.ErrorListener{

    final HttpRequestManager manager;
    final ResponseCallback callback;

    ErrorResponseListener(HttpRequestManager manager,ResponseCallback responseCallback){
        this.manager = manager;
        this.callback = responseCallback;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // With a null callback the error is neither logged nor reported.
        if (callback != null) {
            Logger.i(error.toString());
            // Timeouts, connection failures and server error codes all collapse into
            // ErrorType.VOLLEY with one fixed message.
            callback.onError(ErrorType.VOLLEY, "请求失败，请重试！");
        }
    }

}
