/*
 * Takes a raw EventCenter, so getData() hands receivers a plain Object.
 */
package com.caldedex.dingbalib.eventbus;

/**
 * EventBus订阅者：在主线程接收EventCenter事件
 */
public interface IEventReceiverListenter {

    void onEventMainThread(EventCenter eventCenter);
}
