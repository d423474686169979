/*
 * Immutable event. The one-argument constructor leaves data null, and both constructors overwrite
 * eventCode, so its -1 initializer is never seen.
 */
package com.caldedex.dingbalib.eventbus;

/**
 * EventBus事件：事件码加可选数据
 */
public class EventCenter<T> {

    private int eventCode = -1;
    private T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
