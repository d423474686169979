/*
 * A button that counts down from 60 seconds in whole-second ticks, disabled while counting and
 * restored afterwards. onClick starts the timer and onDestroy cancels it. mTimer is non-null
 * exactly while a countdown runs.
 */
package com.caldedex.dingbalib.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码的倒计时按钮
 */
public class TimeButton extends Button {
    private static final long TOTAL_TIME = 60 * 1000;
    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始 60 秒倒计时：期间不可点击并显示剩余秒数，结束后恢复原文字并重新可用
     */
    public void onClick() {
        if (mTimer == null) {
            // The text is captured only when idle, so restarting mid-countdown keeps the button's
            // label instead of a seconds value.
            mOriginalText = getText();
        } else {
            mTimer.cancel();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59980 ms left shows 60, and 1200 ms shows 2.
                setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                mTimer = null;
                setText(mOriginalText);
                setEnabled(true);
            }
        }.start();
    }

    /**
     * 页面销毁时停止计时
     */
    public void onDestroy() {
        if (mTimer != null) {
            // Cancelling leaves the button disabled and showing the last seconds value.
            mTimer.cancel();
            mTimer = null;
        }
    }
}
