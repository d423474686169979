/*
 * Routes connectivity callbacks into a BaseAppCompatActivity. The activity's own hook is called
 * first, then its network header is updated.
 */
package com.caldedex.dingbalib.base;

import com.caldedex.dingbalib.netstatus.NetChangeObserver;
import com.caldedex.dingbalib.netstatus.NetUtils;

/**
 * Forwards network changes to the activity and shows or hides its network header.
 */
class NetChangeObserverImpl implements NetChangeObserver {
    final BaseAppCompatActivity activity;

    NetChangeObserverImpl(BaseAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetConnected(NetUtils.NetType type) {
        // The subclass hook runs before the header is hidden, and the same order holds on
        // disconnect.
        activity.onNetworkConnected(type);
        activity.hideHeaderNetStatus();
    }

    @Override
    public void onNetDisConnect() {
        activity.onNetworkDisConnected();
        activity.showHeaderNetStatus();
    }
}
