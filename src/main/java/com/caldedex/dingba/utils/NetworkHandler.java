/*
 * Handler that reacts only to message what 0 by asking its NetworkHelper to dispatch the current
 * network type; other codes are ignored.
 */
package com.caldedex.dingba.utils;

import android.os.Handler;
import android.os.Message;

class NetworkHandler extends Handler {
    final NetworkHelper owner;
    NetworkHandler(NetworkHelper networkHelper){
        this.owner = networkHelper;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                owner.dispatchNetworkType();
                break;
            default:
                break;
        }
    }
}
