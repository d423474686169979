/*
 * Applies the server's discount to the travel order on PayTravelDetailActivity and refreshes the
 * discount text and pay-button label. The loading dialog is dismissed first in both outcomes; on
 * an error the label is rebuilt from the order's travel total.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONException;
import org.json.JSONObject;

class PayTravelDiscountCallback implements ResponseCallback {
    final PayTravelDetailActivity activity;

    PayTravelDiscountCallback(PayTravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject response) {
        activity.dismissDialogLoading();
        // A reply that comes after the screen was left changes nothing.
        if (code == 0 && !activity.isFinishing()) {
            try {
                // A missing or non-numeric "data" field throws JSONException, so the order, text
                // and label keep their old values.
                float discount = (float) response.getDouble("data");
                activity.orderInfo.setDiscount(discount);
                activity.discountText.setText(String.valueOf(discount));
                // The label uses the travel total, where the seat-order screen uses the seat
                // total.
                float remainPrice = activity.orderInfo.getTravelTotalPrice();
                activity.payBtn.setText("确认支付 " + remainPrice + " 元");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorType type, String msg) {
        activity.dismissDialogLoading();
        // Same guard as onResult, placed after the dialog is dismissed so the dialog closes either
        // way.
        if (activity.isFinishing()) return;
        activity.payBtn.setText("确认支付 " + activity.orderInfo.getTravelTotalPrice() + " 元");
    }
}
