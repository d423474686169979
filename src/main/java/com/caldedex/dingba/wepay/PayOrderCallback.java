/*
 * Turns the server's prepay reply into a WeChat PayReq and reports every outcome through the
 * requester's callback. onPaySuccess is called only when sendReq accepts the request; every other
 * outcome goes to onPayResult.
 */
package com.caldedex.dingba.wepay;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prepay reply of a bus order: state 0 carries the signed WeChat pay request in data, under
 * WeChat's APP-pay keys {appid, partnerid, prepayid, package, noncestr, timestamp, sign}; it is
 * handed to WeChat.
 * Once WeChat has taken it, onPaySuccess tells the screen to close its loading dialog; the result
 * itself arrives in WXPayEntryActivity. Any failure goes to onPayResult with a message.
 */
class PayOrderCallback implements ResponseCallback {
    final WeChatPayRequester requester;

    PayOrderCallback(WeChatPayRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        // A server failure passes its code as a string, with the server's message, or a default
        // one when msg is empty.
        if (code != 0) {
            requester.callback.onPayResult(String.valueOf(code), CommonUtils.isEmpty(msg) ? "微信支付下单失败" : msg);
            return;
        }
        try {
            // Reads from the parsed json's data object. getString throws on any missing key, which
            // lands in the catch below.
            JSONObject reply = json.getJSONObject("data");
            PayReq req = new PayReq();
            req.appId = reply.getString("appid");
            req.partnerId = reply.getString("partnerid");
            req.prepayId = reply.getString("prepayid");
            req.packageValue = reply.getString("package");
            req.nonceStr = reply.getString("noncestr");
            req.timeStamp = reply.getString("timestamp");
            req.sign = reply.getString("sign");
            // If sendReq returns false, the request never reached WeChat, and this is reported
            // with an empty code.
            if (requester.wxApi.sendReq(req)) {
                requester.callback.onPaySuccess();
            } else {
                requester.callback.onPayResult("", "无法调起微信支付");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            requester.callback.onPayResult("", "数据错误");
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        // Transport errors drop the reason. Like other local failures they use an empty code,
        // which sets them apart from server codes.
        requester.callback.onPayResult("", message);
    }
}
