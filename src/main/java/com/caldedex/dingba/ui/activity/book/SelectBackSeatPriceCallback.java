/*
 * Stores a seat price fetched from the server on one seat of SelectBackSeatActivity and refreshes
 * the price text. The loading dialog is dismissed on every outcome.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.utils.ErrorType;

import org.json.JSONObject;

class SelectBackSeatPriceCallback implements ResponseCallback {
    final SelectBackSeatActivity activity;
    /**
     * The seat the price request was made for; the reply is written to it, not to whatever seat is
     * tapped later.
     */
    final SeatObject seat;

    SelectBackSeatPriceCallback(SelectBackSeatActivity activity, SeatObject seat) {
        this.activity = activity;
        this.seat = seat;
    }

    @Override
    public void onResult(int code, String msg, String result, JSONObject response) {
        activity.dismissDialogLoading();
        // A reply that comes after the screen was left changes nothing.
        if (code == 0 && !activity.isFinishing()) {
            // result must hold a decimal such as "12.5"; Float.valueOf throws
            // NumberFormatException otherwise.
            float price = Float.valueOf(result);
            seat.setPrice(price);
            activity.updatePriceText();
        }
    }

    @Override
    public void onError(ErrorType type, String msg) {
        activity.dismissDialogLoading();
    }
}
