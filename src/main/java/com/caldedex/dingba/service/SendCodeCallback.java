/*
 * Reports the verification code request to the login presenter. Code 0 calls onCodeSent, and a
 * nonzero code shows the server message as ErrorType.STATE. A transport error shows a fixed retry
 * message together with its reason.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

class SendCodeCallback implements ResponseCallback {
    final LoginRequest owner;

    SendCodeCallback(LoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {
            owner.presenter.onCodeSent();
        } else {
            owner.presenter.showError(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.presenter.showError(reason, "获取验证码失败，请重试");
    }

}
