/*
 * Volley JSON request whose only addition to JsonObjectRequest is the manager field; method, URL,
 * JSON body and both listeners pass straight to the superclass constructor unchanged.
 */
package com.caldedex.dingba.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * JSON POST sent by HttpRequestManager; Volley's default JSON body and headers, no extras.
 */
class HttpJsonRequest extends JsonObjectRequest {
    final HttpRequestManager manager;

    HttpJsonRequest(HttpRequestManager manager, int method, String url, JSONObject jsonRequest,
                    Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.manager = manager;
    }
}
