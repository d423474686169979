/*
 * Receives payment outcomes from PayHandler: success, or a code and message.
 */
package com.caldedex.dingba.alipay;

public interface PayCallback
{
    void onPaySuccess();
    void onPayResult(String reasonCode, String reason);
}
