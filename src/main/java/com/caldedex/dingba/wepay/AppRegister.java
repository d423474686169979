/*
 * Registers this app with WeChat each time the receiver gets a broadcast, using a WeChat API
 * handle created from the receiving context and the configured app id.
 */
package com.caldedex.dingba.wepay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付的广播接收器，收到广播时向微信注册本应用
 * 
 */
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
