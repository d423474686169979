/*
 * Handles the user-info reply for OrderDataManager. On code 0 it parses the result into a
 * UserInfoObject, stores the raw JSON string in shared preferences under
 * PreferenceKeys.mainPersonal, and hands the object to the owner's userInfoView. Failures go to
 * that view's showError.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.GsonTools;
import com.caldedex.dingbalib.utils.SharePrefUtil;

import org.json.JSONObject;

class UserInfoCallback implements ResponseCallback {

    final OrderDataManager owner;

    UserInfoCallback(OrderDataManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject json) {
        if(code==0){
            UserInfoObject entity = GsonTools.changeGsonToBean(result,
                    UserInfoObject.class);
            // The unparsed result string is stored, not the parsed object, so later readers must
            // parse it again. It is saved before the view is notified.
            SharePrefUtil.saveString(DingbaApplication.getInstance(),
                    PreferenceKeys.mainPersonal, result);

            owner.userInfoView.onPersoalSuccess(entity);
        }else{
            // A non-zero server code is reported as ErrorType.STATE with the server's message.
            owner.userInfoView.showError(ErrorType.STATE, msg);

        }
    }

    @Override
    public void onError(ErrorType errorType, String msg) {
        owner.userInfoView.showError(errorType, msg);
    }
}
