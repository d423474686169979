/*
 * Per-instance click throttle on the monotonic elapsedRealtime clock; clicks that pass go to
 * onNoDoubleClick.
 */
package com.caldedex.dingbalib.base;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：同一个监听器在短时间内的第二次点击被丢弃
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // E.g. clicks at 1000, 1300 and 1600 ms: the click at 1300 is dropped (300 < 500) and does
        // not move lastClickTime, so the click at 1600 passes (600 ms). A lastClickTime of zero
        // means no click has been taken yet.
        if (lastClickTime != 0 && currentTime - lastClickTime >= 0
                && currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        onNoDoubleClick(v);
    }

    public abstract void onNoDoubleClick(View v);
}
