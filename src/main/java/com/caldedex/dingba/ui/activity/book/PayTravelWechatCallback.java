/*
 * Links a PayCallback to PayTravelDetailActivity through its payBtn field, so that button must be
 * bound before payment starts. resultCode is ignored, and the toast text is whatever the payer
 * passes as info.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.alipay.PayCallback;
import com.caldedex.dingba.utils.AppUtils;

/**
 * Both outcomes close the loading dialog and re-enable the pay button. Failure shows the payer's
 * info text.
 */
class PayTravelWechatCallback implements PayCallback {
    final PayTravelDetailActivity activity;

    PayTravelWechatCallback(PayTravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.dismissDialogLoading();
        activity.payBtn.setEnabled(true);
    }

    @Override
    public void onPayResult(String resultCode, String info) {
        activity.dismissDialogLoading();
        activity.payBtn.setEnabled(true);
        AppUtils.toast(info);
    }
}
