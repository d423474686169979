/*
 * Inherits onResult and onError unchanged; only the class name differs.
 */
package com.caldedex.dingba.wepay;

/**
 * Prepay reply of a tour order; handled exactly as a bus order's.
 */
class TravelPayCallback extends PayOrderCallback {

    TravelPayCallback(WeChatPayRequester requester) {
        super(requester);
    }
}
