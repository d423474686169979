/*
 * Small helpers plus one piece of shared state. There is a blank-string test and a factory for a
 * scale-up-and-back animation. There is also a double-click guard whose last accepted click time
 * lives in a static field that every caller reads and writes.
 */
package com.caldedex.dingbalib.utils;

import android.content.Context;
import android.os.SystemClock;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public final class CommonUtils {

    /**
     * Zero means no click has been accepted yet; otherwise it holds the elapsedRealtime of the
     * last click that returned false.
     */
    private static long lastClickTime = 0;

    private CommonUtils() {
    }

    /**
     * null或只有空白字符时为true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 500毫秒内的第二次点击返回true（所有调用方共用一个时间）
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - lastClickTime;
        if (lastClickTime != 0 && timeD >= 0 && timeD < 500) {
            return true;
        }
        // Only accepted clicks reset the window. With clicks at 1000, 1300 and 1600 ms, the second
        // returns true, and the third, 600 ms after the first, returns false.
        lastClickTime = time;
        return false;
    }

    /**
     * 点赞动画：放大后还原
     */
    public static AnimationSet getPraiseAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        // REVERSE with one repeat plays 1.0 to 1.4 over 300 ms and then back, so the view ends at
        // its own size after 600 ms; the 0.5 self pivots scale around the centre.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        animationSet.addAnimation(scaleAnimation);
        return animationSet;
    }
}
