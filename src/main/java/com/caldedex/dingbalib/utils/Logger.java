/*
 * Static logging under the single tag "Logger", gated by a public DEBUG switch that any caller can
 * change at runtime.
 */
package com.caldedex.dingbalib.utils;

import android.util.Log;

public class Logger {

    /**
     * 关闭后不输出日志
     */
    public static boolean DEBUG = true;
    private static final String TAG = "Logger";

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
