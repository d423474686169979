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
        // The loading dialog is dismissed first on every result, whatever the code. A reply that
        // comes after the screen was left changes nothing.
        activity.dismissDialogLoading();
        if (0 == code && !activity.isFinishing()) {
            try {
                // The "data" string is the insurance price, and any price above 0 sets the insurance
                // flag. Only code 0 updates the order.
                String insurancePrice = data.getString("data");
                activity.orderInfo.setIsInsurance(Float.valueOf(insurancePrice) > 0 ? 1 : 0);
                //设置保险费用
                activity.orderInfo.setInsurancePrice(Float.valueOf(insurancePrice));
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
