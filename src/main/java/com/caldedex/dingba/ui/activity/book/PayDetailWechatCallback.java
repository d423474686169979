/*
 * Links a PayCallback to PayDetailActivity through its payBtn field, so that button must be bound
 * before payment starts. Success shows no message, and neither resultCode nor info is read.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.alipay.PayCallback;
import com.caldedex.dingba.utils.AppUtils;

/**
 * Both outcomes close the loading dialog and re-enable the pay button. Failure shows a fixed
 * message instead of info.
 */
class PayDetailWechatCallback implements PayCallback {
    final PayDetailActivity activity;

    PayDetailWechatCallback(PayDetailActivity activity) {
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
        AppUtils.toast("支付失败,请使用支付宝支付!");
    }
}
