/*
 * Forwards a profile-update outcome to a ProfileUpdateListener. Any server reply, whatever its
 * code, is passed on with that code and true; a transport error is reported with the fixed code 3
 * and false.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.presenter.ProfileUpdateListener;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

class ProfileUpdateCallback implements ResponseCallback {

    final OrderDataManager owner;
    final ProfileUpdateListener callback;

    ProfileUpdateCallback(OrderDataManager owner, ProfileUpdateListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject json) {
        callback.onProfileUpdate(code, true);
    }

    @Override
    public void onError(ErrorType type, String msg) {
        // The error type and message are dropped, so only the fixed code reaches the listener.
        callback.onProfileUpdate(3, false);
    }
}
