/*
 * Applies feedback-submit results on the looper of the thread that created it.
 * OpinionSubmitCallback sends what 0 for success, or what 1 with a message, and this handler
 * updates OpinionActivity.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.os.Handler;
import android.os.Message;

import com.caldedex.dingba.utils.AppUtils;

class OpinionHandler extends Handler {

    final OpinionActivity activity;

    OpinionHandler(OpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the activity starts finishing are dropped, so no toast or
        // dismiss runs on a closing screen.
        if (!activity.isFinishing()) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0:
                    activity.dismissDialogLoading();
                    AppUtils.toast("提交成功");
                    activity.finish();
                    break;

                case 1:
                    activity.dismissDialogLoading();
                    AppUtils.toast(String.valueOf(msg.obj));
                    break;

                default:
                    break;
            }
        }
    }
}
