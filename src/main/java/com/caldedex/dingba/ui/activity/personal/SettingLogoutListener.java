/*
 * Handles SettingActivity's logout confirmation dialog. Confirming posts the current token to the
 * logout endpoint through the activity's dataManager, and LogoutCallback handles the reply;
 * cancelling does nothing.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingbalib.widgets.alertdialog.SelectAlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注销登录Listener
 */
class SettingLogoutListener implements SelectAlertDialog.IdialogClick {

    final SettingActivity activity;

    SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectClick() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", DingbaApplication.getInstance().getToken());
        } catch (JSONException e) {
            // A failed put only prints a trace, and the request still goes out.
            e.printStackTrace();
        }
        // Passing this lets LogoutCallback reach the activity to navigate after a successful
        // logout.
        activity.dataManager.sendRequest(ApiEndpoints.userLogoutPath, obj, new LogoutCallback(this));
    }

    @Override
    public void onCacelClick() {

    }
}
