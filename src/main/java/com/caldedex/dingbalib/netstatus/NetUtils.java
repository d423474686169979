/*
 * Reads the active network from ConnectivityManager on every call; nothing is cached here, unlike
 * NetStateReceiver's copies.
 */
package com.caldedex.dingbalib.netstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public enum NetType {
        WIFI,
        CMNET,
        CMWAP,
        NONE
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * WIFI for a Wi-Fi network, CMWAP for a mobile "cmwap" APN, CMNET for any other connection,
     * NONE without a connection.
     */
    public static NetType getAPNType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is not yet connected counts as NONE, matching
        // isNetworkAvailable.
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // Checked after Wi-Fi and compared case-insensitively, so an extra info of "CMWAP" also
        // maps to CMWAP, while a null extra info falls through to CMNET.
        if ("cmwap".equalsIgnoreCase(info.getExtraInfo())) {
            return NetType.CMWAP;
        }
        return NetType.CMNET;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active; both callers treat null as not
        // connected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
