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
     * Runs on the main thread. An empty "result_path" extra (nothing was saved) returns
     * RESULT_CANCELED, any other RESULT_OK.
     */
    @Override public void handleMessage(
            Message msg) {
        super.handleMessage(msg);
        activity.dismissDialogLoading();
        // 利用Intent携带着路径
        Intent result = (Intent) msg.obj;
        //返回裁剪结果
        activity.setResult(result.getStringExtra("result_path").isEmpty()
                ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        activity.finish();
    }
}
