package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONException;
import org.json.JSONObject;

class InsuranceCallback implements ResponseCallback {
    final JourneyInfoActivity activity;

    InsuranceCallback(JourneyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String attach, String response, JSONObject data) {
        // The loading dialog is dismissed first on every result, whatever the code.
        activity.dismissDialogLoading();
        if (0 == code) {
            try {
                // The same "data" string sets both the insurance flag and the insurance price, so
                // it must parse as an integer. Only code 0 updates the order.
                String isInsurance = data.getString("data");
                activity.orderInfo.setIsInsurance(Integer.valueOf(isInsurance));
                //设置保险费用
                activity.orderInfo.setInsurancePrice(Float.valueOf(isInsurance));
                activity.mCheckBox.setChecked(activity.orderInfo.getIsInsurance());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorType type, String message) {
        activity.dismissDialogLoading();
    }
}
