/*
 * Handles the server's reply to creating a travel order on PayTravelDetailActivity. On code 0 it
 * stores the returned id on the order and starts an Alipay payment through a new OrderPayer wired
 * to PayTravelAlipayCallback.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.alipay.OrderPayer;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

/**
 * Handles order creation for travel orders. Any non-zero code closes the dialog and re-enables the
 * pay button, showing no message.
 */
class PayTravelOrderCallback implements ResponseCallback {
    final PayTravelDetailActivity activity;

    PayTravelOrderCallback(PayTravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject response) {
        activity.dismissDialogLoading();
        if (code == 0) {
            activity.orderInfo.setOrderId(result);
            // Kept on the activity so the payer outlives this callback; this flow passes 0 to pay,
            // where the seat flow passes 1.
            activity.orderPayer = new OrderPayer(new PayTravelAlipayCallback(activity), activity);
            activity.orderPayer.pay(activity.orderInfo, 0);
        } else {
            activity.payBtn.setEnabled(true);
        }
    }

    @Override
    public void onError(ErrorType type, String msg) {
        // A transport error, unlike a non-zero code, also shows a retry toast.
        activity.dismissDialogLoading();
        activity.payBtn.setEnabled(true);
        AppUtils.toast("支付失败,请重试!");
    }
}
