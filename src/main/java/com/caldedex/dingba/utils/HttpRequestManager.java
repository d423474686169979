/*
 * Sends JSON POST requests through the application's shared Volley queue. sendRequest joins
 * ApiEndpoints.apiBaseUrl with a path, attaches a JsonResponseListener and an
 * ErrorResponseListener, and tags the request so it can be cancelled by tag. The response listener
 * reads loginHandler from this object: when the server reports state -1 it calls needLogin and
 * then cancelAllRequests. Timeout and tag are per instance and apply only to requests sent after
 * they are set.
 */
package com.caldedex.dingba.utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.ui.base.LoginHandler;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.utils.Logger;

import org.json.JSONObject;

public class HttpRequestManager {
    private RequestQueue requestQueue;
    private String defaultTag = "http_request";
    /**
     * Converted to milliseconds when a request is built, so the default of 8 gives an 8000 ms
     * timeout.
     */
    private int timeoutSeconds = 8;

    private int httpId;

    /**
     * Package-private because JsonResponseListener reads it directly on a not-logged-in response.
     */
    LoginHandler loginHandler;

    public HttpRequestManager(){
        this(null,"http_request");
    }
    public HttpRequestManager(LoginHandler loginHandler,String tag){
        // If the application instance is not yet set, queue and loginHandler stay null. The cancel
        // methods fetch the queue lazily later, but sendRequestWithTag drops the request without
        // any callback.
        if (DingbaApplication.getInstance() != null) {
            this.requestQueue = DingbaApplication.getInstance().getRequestQueue();
            this.loginHandler = loginHandler;
        }

        this.defaultTag = tag;
    }
    /**
     * The filter cancels every request in the queue, and the queue is shared application-wide, so
     * requests under other tags are cancelled too.
     */
    public void cancelAllRequests(){
        if (requestQueue == null) {
            requestQueue = DingbaApplication.getInstance().getRequestQueue();
        }
        requestQueue.cancelAll(new CancelRequestFilter(this));
    }

    public void sendRequest(String requestMethod, JSONObject jsonObject, ResponseCallback responseCallback){
        sendRequestWithTag(requestMethod,jsonObject,responseCallback,defaultTag);
    }

    public void sendRequestWithTag(String requestMethod, JSONObject jsonObject, ResponseCallback responseCallback,String tag) {
        String requestUrl = ApiEndpoints.apiBaseUrl + requestMethod;//服务器请求路径



        Logger.i(requestUrl);
        // jsonObject must be non-null; this log line dereferences it before any request is built.
        Logger.i(jsonObject.toString());

        // When offline, onError is called right away on the caller's thread and nothing is queued.
        if (!NetStateReceiver.isNetworkAvailable()) {
            responseCallback.onError(ErrorType.NETWORK, "网络未连接，请检查网络链接！");
        } else {

            JsonObjectRequest jsonObjReq = new HttpJsonRequest(this, Request.Method.POST,
                    requestUrl, jsonObject,
                    new JsonResponseListener(this,responseCallback),
                    new ErrorResponseListener(this,responseCallback));
            // 设置超时
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(timeoutSeconds * 1000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            jsonObjReq.setTag(tag);

            if (requestQueue != null) {
                requestQueue.add(jsonObjReq);
            }
        }
    }

    /**
     * Cancels only requests whose tag equals tag, for example the defaultTag given to this
     * instance's constructor.
     */
    public void cancelAllRequestByTag(String tag) {
        if (this.requestQueue == null) {
            this.requestQueue = DingbaApplication.getInstance().getRequestQueue();
        }
        this.requestQueue.cancelAll(tag);
    }



    public void setHttpId(int httpId) {
        this.httpId = httpId;
    }

    /**
     * Value is in seconds, matching the default of 8.
     */
    public void setTimeOutTime(int time){
        this.timeoutSeconds = time;
    }
}
