package com.caldedex.dingba.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class PhotoResultHandler extends Handler{
    final PhotoTailorActivity activity;

    PhotoResultHandler(PhotoTailorActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the main thread. It returns RESULT_OK even when the "result_path" extra is empty.
     */
    @Override public void handleMessage(
            Message msg) {
        super.handleMessage(msg);
        activity.dismissDialogLoading();
        // 利用Intent携带着路径
        Intent result = (Intent) msg.obj;
        //返回裁剪结果
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
