/*
 * Handles the login response. On code 0 it builds a UserInfoObject from the response's data
 * object, stores it on the application, and then tells the presenter login succeeded. A nonzero
 * code is reported as ErrorType.STATE with the server message, and transport errors pass through
 * to onFail.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback implements ResponseCallback {
    final LoginRequest owner;

    LoginCallback(LoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {

        if (code == 0) {
            UserInfoObject userInfoObject = new UserInfoObject();
            try {
                // Read from the full response's data object; if a field is missing, getString
                // throws there and the login fails as a data error, storing no user.
                JSONObject dataObject = json.getJSONObject("data");
                userInfoObject.setToken(dataObject.getString("token"));
                userInfoObject.setHeadImg(dataObject.getString("headImg"));
                // The server's intro field is stored through setInfo.
                userInfoObject.setInfo(dataObject.getString("intro"));
                userInfoObject.setUid(dataObject.getString("uid"));
                userInfoObject.setNickName(dataObject.getString("nickName"));
            } catch (JSONException e) {
                e.printStackTrace();
                owner.presenter.onFail(ErrorType.JSON, "数据错误");
                // Returning here keeps a failed parse from also storing a user and reporting
                // success.
                return;
            }
            // The user and its token are stored before onLoginSuccess, so the presenter can read
            // them from the application during that call.
            DingbaApplication.getInstance().setUserInfo(userInfoObject);
            owner.presenter.onLoginSuccess();
        } else {
            owner.presenter.onFail(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.presenter.onFail(reason, message);
    }
}
