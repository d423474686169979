/*
 * Queue filter that cancels and logs each request it is offered, then returns false.
 */
package com.caldedex.dingba.utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.caldedex.dingbalib.utils.Logger;

class CancelRequestFilter implements RequestQueue.RequestFilter {
    final HttpRequestManager manager;
    CancelRequestFilter(HttpRequestManager manager){
        this.manager = manager;
    }
    @Override
    public boolean apply(Request<?> request) {
        request.cancel();
        Logger.i("cancel_"+request.getUrl());
        // Returning false means the queue's own cancel step matches nothing; the cancel above has
        // already run for every request.
        return false;
    }
}
