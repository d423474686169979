/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (alipaysdk-android, not served by any
 * registry). It charges nothing: pay() answers "cancelled" (resultStatus 6001), so an order stays
 * unpaid, unless a test has set the next result with setNextResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextResult;

    /**
     * The activity is ignored here; the Alipay SDK uses it to show its payment screen.
     */
    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the next pay() call returns this raw result (e.g.
     * "resultStatus={9000};result={...};memo={}") once, then pay() answers cancelled again.
     */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    /**
     * Blocks like the real call would; returns "resultStatus={..};result={..};memo={..}".
     */
    public String pay(String orderInfo, boolean showLoading) {
        String result;
        synchronized (PayTask.class) {
            result = nextResult;
            nextResult = null;
        }
        return result != null ? result : "resultStatus={6001};result={};memo={用户中途取消}";
    }

    /**
     * Gives a fixed string, unlike the Alipay SDK, which returns its own version.
     */
    public String getVersion() {
        return "stand-in";
    }
}
