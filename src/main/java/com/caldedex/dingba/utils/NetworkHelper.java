/*
 * Holds an activity and a NetworkHandler, which calls dispatchNetworkType when it receives message
 * 0. That method asks NetStateReceiver for the current connection type, sends WIFI to
 * onWifiConnected and CMNET or CMWAP to onMobileConnected, and ignores any other type.
 */
package com.caldedex.dingba.utils;

import android.app.Activity;
import android.os.Handler;

import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.netstatus.NetUtils;

public class NetworkHelper {
    private Activity activity;
    private boolean networkNotified = false;
    /**
     * Created on the thread that constructs this helper, so its messages run on that thread's
     * looper.
     */
    private Handler handler = new NetworkHandler(this);



    public NetworkHelper(Activity activity){
        this.activity = activity;
    }
    final void dispatchNetworkType() {
        // Any type other than WIFI, CMNET or CMWAP, including none, triggers neither hook.
        NetUtils.NetType type = NetStateReceiver.getAPNType();
        if (type == NetUtils.NetType.WIFI) {
            onWifiConnected();
        } else if (type == NetUtils.NetType.CMNET
                || type == NetUtils.NetType.CMWAP) {
            onMobileConnected();
        }
    }

    public void refresh(){

    }
    private void onWifiConnected(){
    }

    private void onMobileConnected(){
    }
}
