/*
 * Process-wide connectivity state held in static fields. checkState refreshes the flag and the
 * type from NetUtils, and the getters return the last refreshed values. initState refreshes once
 * and registers a single receiver. Each connectivity broadcast then refreshes the state before the
 * observers are told, so observers that read the getters see the new values.
 */
package com.caldedex.dingbalib.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * Keeps the current network state and type, and tells the registered observers when the
 * connectivity changes. initState checks the state once and registers the receiver.
 */
public class NetStateReceiver extends BroadcastReceiver {

    /**
     * These stay false and NONE until initState or a broadcast first refreshes them.
     */
    private static boolean isNetAvailable = false;
    private static NetUtils.NetType mNetType = NetUtils.NetType.NONE;
    private static final ArrayList<NetChangeObserver> mNetChangeObservers = new ArrayList<>();
    private static NetStateReceiver mBroadcastReceiver = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            checkState(context);
            notifyObserver();
        }
    }

    public static void initState(Context context) {
        // Registering on the application context ties the receiver to the application rather than
        // to any one activity.
        Context appContext = context.getApplicationContext();
        checkState(appContext);
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new NetStateReceiver();
            appContext.registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private static void checkState(Context context) {
        isNetAvailable = NetUtils.isNetworkAvailable(context);
        mNetType = NetUtils.getAPNType(context);
    }

    public static boolean isNetworkAvailable() {
        return isNetAvailable;
    }

    public static NetUtils.NetType getAPNType() {
        return mNetType;
    }

    public static void registerObserver(NetChangeObserver observer) {
        // Registering the same observer twice has no effect, so it is never told twice per change.
        if (!mNetChangeObservers.contains(observer)) {
            mNetChangeObservers.add(observer);
        }
    }

    public static void removeRegisterObserver(NetChangeObserver observer) {
        mNetChangeObservers.remove(observer);
    }

    private static void notifyObserver() {
        // An observer may remove itself while being told, so a copy is walked.
        for (NetChangeObserver observer : new ArrayList<>(mNetChangeObservers)) {
            // Observers are told on every broadcast, not only when availability flips; e.g. a
            // switch from Wi-Fi to mobile reaches them as a second onNetConnected.
            if (isNetAvailable) {
                observer.onNetConnected(mNetType);
            } else {
                observer.onNetDisConnect();
            }
        }
    }
}
