/*
 * Handles the price response. On code 0 it reads price from the full response's data object,
 * narrows it to a float and passes it to bookPresenter.showPrice. A nonzero code or a transport
 * error calls onPriceFailed.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONException;
import org.json.JSONObject;

class PriceCallback implements ResponseCallback {
    final BookRequest owner;

    PriceCallback(BookRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            try {
                JSONObject object = json.getJSONObject("data");
                // getDouble also converts a numeric string, and the cast narrows the double, e.g.
                // 128.5 becomes 128.5f.
                float price = (float) object.getDouble("price");
                owner.bookPresenter.showPrice(price);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            owner.bookPresenter.onPriceFailed();
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {

        owner.bookPresenter.onPriceFailed();
    }
}
