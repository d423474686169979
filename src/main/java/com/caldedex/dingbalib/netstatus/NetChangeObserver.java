/*
 * Each notification runs one method: connected with the current type, or disconnect.
 */
package com.caldedex.dingbalib.netstatus;

/**
 * 网络状态变化的观察者，由NetStateReceiver通知
 */
public interface NetChangeObserver {

    void onNetConnected(NetUtils.NetType type);

    void onNetDisConnect();
}
