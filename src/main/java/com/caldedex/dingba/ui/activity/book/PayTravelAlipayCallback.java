/*
 * Receives the Alipay result for a travel order and updates PayTravelDetailActivity. Success flags
 * the order paid, shows a toast and opens MainActivity; failure logs the result code and info and
 * shows the info as a toast.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.alipay.PayCallback;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.utils.Logger;

class PayTravelAlipayCallback implements PayCallback {
    final PayTravelDetailActivity activity;

    PayTravelAlipayCallback(PayTravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        Logger.i("alipay ------------ successful");
        activity.orderInfo.setPay(true);
        activity.payBtn.setEnabled(true);
        AppUtils.toast("订单支付成功!");
        activity.readyGo(MainActivity.class);
    }

    @Override
    public void onPayResult(String resultCode, String info) {
        Logger.e("alipay -------------- failed ------ resultCode=" + resultCode + " resultInfo=" + info);
        AppUtils.toast(info);
        // Both outcomes re-enable the pay button.
        activity.payBtn.setEnabled(true);
    }
}
