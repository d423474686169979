/*
 * Ends a PersonalCarActivity submission. Both outcomes dismiss the loading dialog first; a reply
 * then shows a success toast and finishes the activity, while an error shows a retry toast.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

class PersonalCarSubmitCallback implements ResponseCallback {

    final PersonalCarActivity activity;

    PersonalCarSubmitCallback(PersonalCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject obj) {
        // Every reply takes this path, because code and msg are not read.
        activity.dismissDialogLoading();
        AppUtils.toast("提交成功!");
        activity.finish();
    }

    @Override
    public void onError(ErrorType errorType, String errorMsg) {
        activity.dismissDialogLoading();
        AppUtils.toast("提交失败,请重试!");
    }
}
