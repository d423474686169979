/*
 * Handles the server reply to the logout request that SettingLogoutListener sends. A zero code
 * logs out through DingbaApplication, shows a toast, calls readyGoThenKill with MainActivity and
 * posts EventCenter code 32; a request error shows its message as a toast.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.eventbus.EventCenter;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * 退出登录Callback
 */
class LogoutCallback implements ResponseCallback {

    final SettingLogoutListener logoutListener;

    LogoutCallback(SettingLogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject obj) {
        // A nonzero code is ignored silently, with no toast and no logout.
        if (code == 0) {
            DingbaApplication.getInstance().logout();
            AppUtils.toast("退出登录成功");
            // Reaches the SettingActivity through the listener that created this callback.
            logoutListener.activity.readyGoThenKill(MainActivity.class);
            EventBus.getDefault().post(new EventCenter<>(32));
        }
    }

    @Override
    public void onError(ErrorType errorType, String errorMsg) {
        AppUtils.toast(errorMsg);
    }
}
