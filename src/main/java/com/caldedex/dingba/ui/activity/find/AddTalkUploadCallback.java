/*
 * Receives the result of the post upload started by AddTalkUploadHandler and reaches the activity
 * through that handler's field. The loading dialog is closed on every outcome. Code 0 finishes the
 * activity, while a nonzero code or a transport error shows the message and keeps the screen open.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

class AddTalkUploadCallback implements ResponseCallback {
    final AddTalkUploadHandler handler;

    AddTalkUploadCallback(AddTalkUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject resultJson) {
        handler.activity.dismissDialogLoading();
        if (code == 0) {
            handler.activity.finish();
        } else {
            AppUtils.toast(msg);
        }
    }

    @Override
    public void onError(ErrorType errorType, String errorDes) {
        handler.activity.dismissDialogLoading();
        AppUtils.toast(errorDes);
    }
}
